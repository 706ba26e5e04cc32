/*
 * Forwards writes, flush and close to a delegate sink, but catches IOException instead of throwing
 * it. The first failure sets hasFailed and is passed to onException. After that, writes skip their
 * bytes and flush and close return without touching the delegate, so a failure is reported only
 * once.
 */
package unnamed

import java.io.IOException

open class FaultTolerantSink(
    delegate: Sink,
    val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {
    /**
     * Once set, this flag is never reset, so the sink stays in its failed state.
     */
    var hasFailed = false

    final override fun write(source: Buffer3, byteCount: Long) {
        if (hasFailed) {
            // The bytes are skipped rather than left in source, so the caller still sees byteCount
            // consumed.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    final override fun close() {
        if (hasFailed) return
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    final override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
}
