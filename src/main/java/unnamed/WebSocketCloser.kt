/*
 * Two session extensions that log which trigger fired at debug level, then close the socket with
 * the same going-away reason.
 */
package unnamed

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.close

internal suspend fun DefaultClientWebSocketSession.closeOnShouldOpen() {
    Logger.log(LogLevel.DEBUG, "Close on shouldOpen", null)
    close(RealtimeSocketClient.GOING_AWAY_REASON)
}

internal suspend fun DefaultClientWebSocketSession.closeOnLogout() {
    Logger.log(LogLevel.DEBUG, "Close on logout", null)
    close(RealtimeSocketClient.GOING_AWAY_REASON)
}
