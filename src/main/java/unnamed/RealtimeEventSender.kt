package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.milliseconds

/**
 * Moved from RemoteSink kind 16: sends a realtime event over the socket, retrying until it goes
 * out. [delegate] is the RealtimeSocketClient.
 */
class RealtimeEventSender(
    val delegate: Any
) : UseCase<Any?, Any?>() {

    override suspend fun doWork(arg: Any?): Any? = sendRealtimeEvent(arg as RealtimeEvent)

    suspend fun sendRealtimeEvent(event: RealtimeEvent) {
        val socket = delegate as RealtimeSocketClient
        Logger.log(LogLevel.INFO, "Prepare to send realtime event. " + socket.connectionState.value + " " + event, null)
        // Retry until the event goes out, waiting for the socket to reopen between attempts
        while (!trySend(socket, event)) {
            delay(500.milliseconds)
            // Suspends until the socket reports OPEN again, so retries are not spent on a closed
            // socket.
            socket.connectionState.first { it == SocketState.OPEN }
        }
    }

    suspend fun trySend(ws: RealtimeSocketClient, event: RealtimeEvent): Boolean {
        val outcome: Outcome = try {
            var sent = true
            if (ws.connectionState.value != SocketState.OPEN) {
                sent = false
            } else {
                ws.events.send(event)
                Logger.log(LogLevel.INFO, "Sent realtime event. $event", null)
            }
            Success(sent)
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (outcome) {
            is Success -> outcome.value as Boolean
            is Failure -> false
        }
    }
}
