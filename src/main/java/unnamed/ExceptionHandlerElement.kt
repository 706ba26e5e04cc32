package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that handles exceptions thrown by coroutines.
 */
interface ExceptionHandlerElement : CoroutineContext.Element {

    /**
     * Handles [exception] thrown by a coroutine running in [context].
     */
    fun handleException(context: CoroutineContext, exception: Throwable)

    /**
     * [ExceptionHandlerElement] key.
     */
    companion object Key : CoroutineContext.Key<ExceptionHandlerElement>
}
