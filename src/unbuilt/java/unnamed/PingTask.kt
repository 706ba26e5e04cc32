/*
 * Pings a WebSocket connection on each run. It marks a ping as outstanding and writes a control
 * frame, but if the previous ping is still awaiting a pong it fails the connection with a timeout
 * instead. The shared fields live on the connection and are read and changed under its lock, and
 * every path returns interval.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException

class PingTask(name: String, val connection: WebSocketConnection, val interval: Long) : AbstractSource(name) {
    override fun runOnce(): Long {
        var failedPing = -1 // Contains the index of a failed ping.

        // Synchronize on 'connection' to safely mutate the fields below.
        val writer: WebSocketWriter
        synchronized(connection) {
            if (connection.closed) return interval // This connection has been closed.
            writer = connection.writer ?: return interval

            if (connection.awaitingPong) {
                // If pongCount is 3 with awaitingPong still set, the failure message reports 2
                // successful ping/pongs.
                failedPing = connection.pongCount
            }
            connection.pongCount++
            connection.awaitingPong = true
        }

        if (failedPing != -1) {
            connection.failWebSocket(SocketTimeoutException("sent ping but didn't receive pong within " +
                    "${connection.pingIntervalMs}ms (after ${failedPing - 1} successful ping/pongs)"), null)
        } else {
            try {
                writer.writeControlFrame(9, ByteString.EMPTY)
            } catch (e: IOException) {
                connection.failWebSocket(e, null)
            }
        }

        return interval
    }

}
