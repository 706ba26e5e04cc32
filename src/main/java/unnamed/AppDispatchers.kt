package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The app's coroutine dispatchers: kotlinx.coroutines' IO, Default and Main. */
object AppDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    /** The same dispatchers, for callers that reach them through an instance. */
    @JvmField
    val instance: AppDispatchers = this

    @JvmField
    val current: AppDispatchers = this
}
