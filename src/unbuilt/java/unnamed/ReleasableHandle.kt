package unnamed

// Closing these streams completes the underlying exchange.
class ReleasableHandle(
    source: BufferSource,
    sink: ByteSink,
    val session: RequestExchange
) : DuplexConnection.Streams(true, source, sink) {

    /**
     * Source and sink are not closed here; close only forwards to the session.
     */
    override fun close() {
        session.complete(true, true, null)
    }
}
