/*
 * An IOException built from a message and an optional cause, which is null by default.
 */
package unnamed

import java.io.IOException

class IoExceptionWithCause(message: String, cause: Throwable? = null) : IOException(message, cause)
