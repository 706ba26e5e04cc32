/*
 * An IOException that carries a message and an optional underlying cause.
 */
package unnamed

import java.io.IOException

class WrappedIOException(message: String, cause: Throwable? = null) : IOException(message, cause)
