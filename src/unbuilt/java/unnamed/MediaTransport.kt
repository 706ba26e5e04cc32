/*
 * Declares a transport contract: sending requests, opening and sizing streams, creating sized
 * sinks, toggling activity, and start, flush and cancel control.
 */
package unnamed

interface MediaTransport {
    fun send(sFTPRequest: RequestBuilders)
    fun openStream(streamSpec: StreamSpec): Stream
    fun flush()
    fun cancel()
    fun createSink(sFTPRequest: RequestBuilders, size: Long): Sink
    fun setActive(active: Boolean): StreamSpec.Handle?
    fun getSize(streamSpec: StreamSpec): Long
    fun getConfig(): MediaConfig
    fun start()
}
