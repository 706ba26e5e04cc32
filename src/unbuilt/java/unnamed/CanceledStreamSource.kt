package unnamed

import java.io.IOException

/** Task that resets a stream with [ErrorCode.CANCEL] and removes it from the connection. */
class CanceledStreamSource(
    name: String,
    logConnectionError: Boolean,
    private val connection: Http2Connection,
    private val streamId: Int,
    private val responseHeaders: List<Header>,
    forWebSocket: Boolean,
) : AbstractSource(name, logConnectionError) {
    /**
     * The stream is removed only after rstStream succeeds. An IOException skips the removal and is
     * dropped. The result is always -1L.
     */
    override fun read(): Long {
        try {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL)
            synchronized(connection) {
                connection.streams -= streamId
            }
        } catch (e: IOException) {
        }
        return -1L
    }
}
