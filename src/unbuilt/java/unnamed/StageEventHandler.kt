/*
 * Runs one of three room actions chosen by variant, each using the stored string value: a call on
 * the SFU client, closing a consumer by id, or leaving the media room in a given state. The only
 * null result comes from variant 1 when the id is null.
 */
package unnamed

internal class StageEventHandler(
    private val variant: Byte,
    private val room: MediaRoomController,
    private val value: String?,
) : suspend (nn3) -> Unit? {
    override suspend fun invoke(scope: nn3): Unit? {
        when (variant.toInt()) {
            0 -> room.sfuClient().c(value)
            1 -> {
                // Without an id, nothing is closed and null is returned.
                val consumerId = value ?: return null
                val sfuClient = room.sfuClient()
                XLogger.logMessage("RealtimeKitSfuClient::closeConsumer::${ConsumerId(consumerId)}")
                sfuClient.d(listOf(ConsumerId(consumerId)), null)
            }
            else -> {
                val state = value
                XLogger.log("${room.logTag}.leaveMediaRoomExt", LogLevel.Info, mapOf("state" to value))
                val currentChannel = room.meetingInfo.meetingType()
                val isStageLeaveEvent = state == "stageLeft"

                if (isStageLeaveEvent && currentChannel == MeetingType.LIVESTREAM) {
                    room.listenerEmitter.emit(ListenerCall(24))
                }

                // A stage leave in a webinar keeps the room joined.
                if (
                    isStageLeaveEvent &&
                    currentChannel == MeetingType.WEBINAR
                ) {
                    return Unit
                }

                // Teardown runs only once, because it sets isMediaRoomJoined to false and later
                // calls then return here.
                if (!room.isMediaRoomJoined || state == "disconnected") return Unit

                (room.dependencies.videoUtils as MultiHolder).destroyAll()
                room.sfuClientProvider().p()

                room.isStageActive = false
                room.isMediaRoomJoined = false
                room.stateProvider().isInMediaRoom = false
            }
        }
        return Unit
    }
}
