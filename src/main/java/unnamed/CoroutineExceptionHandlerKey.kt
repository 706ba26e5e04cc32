package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** kotlinx.coroutines' CoroutineExceptionHandler.Key, under the names the files read it by. */
object CoroutineExceptionHandlerKey {
    @JvmField
    val KEY: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler.Key

    @JvmField
    val Key: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler.Key
}
