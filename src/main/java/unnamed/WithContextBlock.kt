package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines.withContext for the files that hand it one of the project's shared suspend
 * lambda classes (a Function2 over the scope and the continuation) instead of a lambda.
 */
suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
    @Suppress("UNCHECKED_CAST")
    return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
