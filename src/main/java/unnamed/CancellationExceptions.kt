/*
 * Builds a CancellationException with a cause, because its constructors take only a message.
 */
package unnamed

import java.util.concurrent.CancellationException

object CancellationExceptions {
    fun create(message: String?, cause: Throwable?): CancellationException = CancellationException(message).apply { initCause(cause) }
}
