/*
 * Hands one StreamHandle to the connection listener as an AbstractSource task; an IOException is
 * logged at level 4 with the host name before the stream closes with PROTOCOL_ERROR.
 */
package unnamed

import java.io.IOException

class Http2ReaderTask(
  name: String,
  daemon: Boolean,
  val connection: Http2Connection,
  val reader: StreamHandle
) : AbstractSource(name, daemon) {
  override fun execute(): Long {
    try {
      connection.listener.onStream(reader)
    } catch (e: IOException) {
      Platform.platform.log("Http2Connection.Listener failure for ${connection.hostName}", 4, e)
      try {
        reader.close(ErrorCode.PROTOCOL_ERROR, e)
      } catch (ignored: IOException) {
      }
    }

    // Returned on every path, including after a failure.
    return -1L
  }
}
