/*
 * A CancellationException holding an optional source that Java serialization skips. getThrowable
 * builds a fresh copy with the same message, using "" when the message is null, and the same
 * source, and sets this instance as its cause.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancellationWrapper(message: String, @JvmField @Transient val source: TZ0?) : CancellationException(message), ThrowableSelf {
    constructor(message: String) : this(message, null)

    override fun getThrowable(): Throwable {
        val wrapper: Throwable = CancellationWrapper(message ?: "", source)
        wrapper.initCause(this)
        return wrapper
    }
}
