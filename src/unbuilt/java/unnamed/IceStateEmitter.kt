/*
 * Turns raw ICE state values into events on the owner's flow, logging every change before mapping
 * it. The untyped state is cast according to kind, so a value of the wrong type throws
 * ClassCastException. Connection states are mapped to IceConnectionState, and unrecognized ones
 * are dropped.
 */
package unnamed

/**
 * Forwards ICE state changes to the owner's flow: kind 0 handles connection
 * state changes, any other kind handles gathering state changes.
 */
class IceStateEmitter(private val kind: Byte, private val owner: MediaSessionController) {

    suspend operator fun invoke(state: Any) {
        when (kind.toInt()) {
            0 -> emitConnectionState(state as nativeField)
            else -> emitGatheringState(state as GatheringState)
        }
    }

    private suspend fun emitConnectionState(state: nativeField) {
        LogBatcher.instance.logEvent(
            "Media ICE connection state changed",
            LogLevel.Info,
            mapOf("state" to state.name)
        )
        val iceState = when (state) {
            nativeField.Checking -> IceConnectionState.Connecting
            nativeField.Connected -> IceConnectionState.Connected
            // Completed collapses into Connected, so collectors cannot tell the two apart.
            nativeField.Completed -> IceConnectionState.Connected
            nativeField.Failed -> IceConnectionState.Failed
            nativeField.Disconnected -> IceConnectionState.Disconnected
            nativeField.Closed -> IceConnectionState.Closed
            else -> {
                // Unknown states emit nothing; returning here skips the flow emission below.
                DebugLog.log("Received unknown media ICE connection state")
                return
            }
        }
        owner.flow.emit(IceStateEvent(IceState(iceState)))
    }

    private suspend fun emitGatheringState(state: GatheringState) {
        LogBatcher.instance.logEvent(
            "Media ICE gathering state changed",
            LogLevel.Info,
            mapOf("state" to state.name)
        )
        when (state) {
            // New exits early, so only InProgress and Complete emit, and the emitted event carries
            // no state value.
            GatheringState.New -> return
            GatheringState.InProgress -> {}
            GatheringState.Complete -> {}
        }
        owner.flow.emit(IceStateEvent(IceGatheringEvent()))
    }
}
