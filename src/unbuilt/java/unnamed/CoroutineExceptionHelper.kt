package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Hands an uncaught coroutine exception to the context's [CoroutineExceptionHandler],
 * falling back to the default handler.
 */
object CoroutineExceptionHelper {


    fun handleUncaught(
        context: CoroutineContext,
        exception: Throwable
    ) {
        var throwable = exception

        // use the specified handler if it is available
        try {
            // When a handler exists and returns normally, also exits here. With no handler the
            // chain yields null and falls through to the default handler.
            context[CoroutineExceptionHandler]
                ?.handleException(context, throwable)
                ?.also { return }
        } catch (t: Throwable) {
            // if the specified handler threw an exception, use the default handler
            if (throwable !== t) {
                // Reached only when the handler threw something new. Its failure wraps the
                // original, which is kept as suppressed so neither exception is lost.
                val throwable0 = RuntimeException(
                    "Exception while trying to handle coroutine exception", t
                )
                ExceptionSuppression
                    .addSuppressed(throwable0, throwable)
                throwable = throwable0
            }
            // A rethrown original arrives here unwrapped.
            DefaultExceptionHandler
                .handleUncaught(context, throwable)
            return
        }

        DefaultExceptionHandler
            .handleUncaught(context, throwable)
    }
}
