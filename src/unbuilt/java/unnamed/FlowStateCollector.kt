/*
 * Routes each collected value to an AudioRecorder by variant: variant 0 casts it to a socket
 * state, stores it and maps it to a connection status, while every other variant casts it to a
 * socket event and stores that in the same state flow.
 */
package unnamed

import kotlinx.coroutines.flow.update

class FlowStateCollector(
  val variant: Byte,
  val holder: AudioRecorder,
) {
  suspend operator fun invoke(value: Any) {
    when (variant.toInt()) {
      0 -> {
        val socketState = value as SocketState
        val flagStarted = holder.flagStarted
        holder.socketState = socketState
        holder.state.update { state ->
          val newValue =
            when (socketState) {
              SocketStateClosed -> ConnectionStatus.CLOSED
              SocketStateOpening -> ConnectionStatus.OPENING
              is SocketStateOpened -> ConnectionStatus.OPENED
            }
          state.copy(status = newValue)
        }
        // A pending start is resumed once the socket is open.
        if (socketState is SocketStateOpened &&
          flagStarted.get()
        ) {
          // Clearing first keeps a later opened state from resuming again without a new start.
          flagStarted.set(false)
          holder.resumeRecording()
        }
      }

      else -> {
        val event = value as SocketEvent
        holder.state.update { it.copy(event = event) }
      }
    }
  }
}
