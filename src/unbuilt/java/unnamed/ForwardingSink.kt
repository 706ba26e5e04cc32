/*
 * Wraps another Sink and passes every write, flush, timeout and close call straight to it; being
 * abstract, subclasses supply any changed behaviour.
 */
package unnamed

abstract class ForwardingSink(delegate: Sink) : Sink {
    /** Returns the sink to which this instance is delegating. */
    @JvmField
    val delegate: Sink

    init {
        this.delegate = delegate
    }

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun close() {
        delegate.close()
    }

    /**
     * Shows the concrete subclass name around the wrapped sink's text.
     */
    override fun toString(): String {
        return javaClass.simpleName + "(" + delegate + ")"
    }
}
