package unnamed

import org.json.JSONObject

object MiscUtils {
    /**
     * Returns the string value stored under `key` in `obj`, or null if `obj` has no such key.
     *
     * @param key The name of the property to get.
     *
     * @return The value. Can be null.
     */
    @JvmStatic
    fun optStringIfPresent(key: String, obj: JSONObject): String? {
        return if (obj.has(key)) {
            obj.getString(key)
        } else {
            null
        }
    }

    @JvmStatic
    fun logError(
        error: Throwable,
        ialogger: ErrorLogger2,
        functionName: String
    ) {
        // The message line is skipped for errors without a message, and the stack trace is still
        // logged.
        error.message?.let { ialogger.error("""$functionName: $it""") }
        error.stackTrace?.let {
            ialogger.error("""Stack trace: ${ExceptionUtils.stackTraceString(error)}""")
        };
    }

    @JvmStatic
    fun buildTask(
        peerUser: WebSocketMeetingPeerUser,
        selfParticipant: RtkSelfParticipant,
        controller: ParticipantController,
        callback: HostController
    ): RtkMeetingParticipant? {
        // The local participant is not built from its own peer entry
        if (peerUser.peerId == selfParticipant.participantInfo.id) {
            return null
        }

        // Secondary is passed first and primary second.
        val participantFlags = ParticipantFlags(peerUser.flags.secondary, peerUser.flags.primary)
        val customParticipantId = peerUser.customParticipantId ?: ""
        val audioEnabled = false
        val videoEnabled = false

        val participant = RtkMeetingParticipant(
            peerUser.peerId,
            peerUser.userId,
            peerUser.name ?: "",
            peerUser.picture,
            false,
            customParticipantId,
            participantFlags,
            peerUser.participantMetadata.value ?: "",
            selfParticipant.permissions.value,
            controller,
            callback
        )
        // Every participant built here starts with audio and video off.
        participant.setAudioEnabled(audioEnabled)
        participant.setVideoEnabled(videoEnabled)
        participant.stageStatus = StageMappers.stageStatusMapper.map(peerUser.stageStatus)

        return participant
    }
}
