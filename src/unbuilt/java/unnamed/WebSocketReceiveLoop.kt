/*
 * Runs one receive loop over a ktor client websocket session, handing each binary, text or close
 * frame to the client handler along with the signaling sink. The loop ends when a close frame is
 * handled, when the scope stops being active, or when reading fails.
 */
package unnamed

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Reads frames from [session] while the scope is active and passes them to [handler].
 * Errors while handling a single frame are logged; an error while reading ends the loop.
 */
class WebSocketReceiveLoop(
    val session: DefaultClientWebSocketSession,
    val handler: WebSocketClient,
    val sink: SfuSignaling,
) {

    /**
     * As an operator, this is called as loop(scope) and suspends for the whole session.
     */
    suspend operator fun invoke(scope: CoroutineContextProvider) {
        try {
            // Activity is checked only between frames, so a pending receive is not interrupted by
            // this check.
            while (ScopeState.isActive(scope)) {
                // Suspends until a frame arrives, and throws once the incoming channel is closed,
                // which leads to the outer read-error path.
                val frame = session.incoming.receive()
                try {
                    when (frame) {
                        is Frame.Binary -> handler.onBinaryFrame(frame, sink)
                        is Frame.Text -> handler.onTextFrame(frame, sink)
                        is Frame.Close -> {
                            handler.onCloseFrame(frame, sink)
                            return
                        }
                        else -> Logger2.log("Sockrates: other unknown frame received -> $frame")
                    }
                } catch (error: IOException) {
                    LogBatcher.instance.error("Sockrates: error while decoding message", error)
                } catch (error: Exception) {
                    LogBatcher.instance.error("Sockrates: error while processing message", error)
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            LogBatcher.instance.error("Sockrates: error while reading socket", error)
            handler.handleReadError(error, sink)
        }
    }
}
