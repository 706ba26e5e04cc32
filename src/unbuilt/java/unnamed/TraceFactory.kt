/*
 * Creates a fresh AtomicFlag that starts as false and uses a disabled trace sink.
 */
package unnamed

object TraceFactory {
    @JvmStatic
    fun create(): AtomicFlag {
        return AtomicFlag(false, TraceSink.Disabled)
    }
}
