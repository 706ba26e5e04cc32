/*
 * Exception with a message and optional cause, both passed to WrappedExceptionBase.
 */
package unnamed

class WrappedException2(
    message: String,
    cause: Throwable? = null
) : WrappedExceptionBase(message, cause)
