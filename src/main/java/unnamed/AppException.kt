/*
 * Unchecked base exception carrying a message and an optional cause.
 */
package unnamed

open class AppException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
