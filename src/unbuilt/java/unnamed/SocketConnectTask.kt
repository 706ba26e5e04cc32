/*
 * Runs one of several suspend actions on an untyped target, chosen by the variant byte, with each
 * branch casting target to the type it needs. Variant 0 emits an event, variant 1 connects a
 * socket and turns failures into an error value, and variant 2 fetches participant details.
 * Variant 3 and every other value pass traceId on to the target.
 */
package unnamed

import android.os.Trace
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class SocketConnectTask(
  val variant: Byte,
  val traceId: Int,
  val target: Any,
) {
  /**
   * Fixes traceId at 0, the value variants 3 and above then pass on.
   */
  constructor(variant: Byte, target: Any) : this(variant, 0, target)

  // Variant 0 takes its number from the argument; the other variants ignore it.
  suspend operator fun invoke(arg: Any?): Any? =
    when (variant.toInt()) {
      0 -> {
        val value = (arg as Number).toInt()
        val flow = (target as ScheduleViewModel).updates
        flow.emit(ConnectEvent(value))
        Unit
      }

      1 -> {
        // A fresh random cookie pairs this begin with its end, so overlapping connects trace as
        // separate sections.
        val sessionId = Random.nextInt()
        val traceName = "sockratesSocketService.connect"
        Trace.beginAsyncSection(traceName, sessionId)
        try {
          val socketService =
            (target as SocketService).getSockratesSocketService()
          LogBatcher.root.debug("SockratesSocketService::connect::")
          withContext(socketService.dispatcher) {
            SocketConnector(socketService).connect()
          }
          Trace.endAsyncSection(traceName, sessionId)
          null
        } catch (ex: CancellationException) {
          Trace.endAsyncSection(traceName, sessionId)
          throw ex
        } catch (ex: Exception) {
          Trace.endAsyncSection(traceName, sessionId)
          LogBatcher.root.logError("Controller.init::socket connection failed", ex)
          SocketError(1001, "Socket connection failed")
        }
      }

      2 -> {
        // This local shadows the traceId property.
        val traceId = Random.nextInt()
        val traceName = "apiClient.getParticipantInfo"
        Trace.beginAsyncSection(traceName, traceId)
        val info =
          (target as MeetingApiClient)
            .getParticipantDetails()
        Trace.endAsyncSection(traceName, traceId)
        info
      }

      3 -> {
        (target as RefreshController).refresh(traceId)
        Unit
      }

      else -> {
        (target as NotificationSource).sender.send(traceId)
        Unit
      }
    }
}
