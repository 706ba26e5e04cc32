/*
 * Abstract base exception whose message is the given character sequence as a string, or null.
 */
package unnamed

public abstract class AppException2 @JvmOverloads constructor(
    type: String,
    message: CharSequence? = null,
) : Exception(message?.toString())
