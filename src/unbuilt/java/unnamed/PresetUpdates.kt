/*
 * A message holding a batch of optional permission and preset changes: nested updates for polls,
 * plugins, chat, connected meetings and media, a run of nullable boolean flags, a waiting-room
 * type and a recorder type, plus unknown fields handed to the base class. A null field means the
 * value is absent, and equals, hashCode and toString all treat it that way, field by field, in one
 * fixed order. Encoding goes through the companion ADAPTER passed to the base class. hashCode
 * stores its result in the inherited cachedHashCode.
 */
package unnamed

/**
 * Each of the 23 known fields is nullable, so an instance with every field null is allowed. There
 * is no shorter constructor, so callers pass all 23 fields plus unknown fields.
 */
class PresetUpdates(
    val polls: PollsPermissionUpdate?,
    val plugins: PluginsPermissionsUpdate?,
    val chat: ChatPermissionUpdate?,
    val acceptWaitingRequests: Boolean?,
    val canAcceptProductionRequests: Boolean?,
    val canEditDisplayName: Boolean?,
    val canRecord: Boolean?,
    val canLivestream: Boolean?,
    val canSpotlight: Boolean?,
    val disableParticipantAudio: Boolean?,
    val disableParticipantScreensharing: Boolean?,
    val disableParticipantVideo: Boolean?,
    val kickParticipant: Boolean?,
    val pinParticipant: Boolean?,
    val transcriptionEnabled: Boolean?,
    val waitingRoomType: WaitingRoomType?,
    val isRecorder: Boolean?,
    val recorderType: RecorderType?,
    val hiddenParticipant: Boolean?,
    val showParticipantList: Boolean?,
    val canChangeParticipantPermissions: Boolean?,
    val connectedMeetings: ConnectedMeetingsPermissionUpdate?,
    val media: MediaPermissionUpdate?,
    unknownFields: UnknownFields,
) : ProtoMessage2(ADAPTER, unknownFields) {

    /**
     * The class is not open, so the type check below admits only PresetUpdates instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is PresetUpdates) {
            return false
        }

        // Unknown fields take part in equality, so two updates with the same known fields but
        // different unknown data are not equal.
        if (unknownFields() != other.unknownFields()) {
            return false
        }

        // Nested updates compare through their own equals, and the checks stop at the first field
        // that differs.
        if (polls != other.polls) {
            return false
        }

        if (plugins != other.plugins) {
            return false
        }

        if (chat != other.chat) {
            return false
        }

        // Nullable booleans compare as three states, so an absent flag (null) never equals an
        // explicit false.
        if (acceptWaitingRequests != other.acceptWaitingRequests) {
            return false
        }

        if (canAcceptProductionRequests != other.canAcceptProductionRequests) {
            return false
        }

        if (canEditDisplayName != other.canEditDisplayName) {
            return false
        }

        if (canRecord != other.canRecord) {
            return false
        }

        if (canLivestream != other.canLivestream) {
            return false
        }

        if (canSpotlight != other.canSpotlight) {
            return false
        }

        if (disableParticipantAudio != other.disableParticipantAudio) {
            return false
        }

        if (disableParticipantScreensharing != other.disableParticipantScreensharing) {
            return false
        }

        if (disableParticipantVideo != other.disableParticipantVideo) {
            return false
        }

        if (kickParticipant != other.kickParticipant) {
            return false
        }

        if (pinParticipant != other.pinParticipant) {
            return false
        }

        if (transcriptionEnabled != other.transcriptionEnabled) {
            return false
        }

        if (waitingRoomType != other.waitingRoomType) {
            return false
        }

        if (isRecorder != other.isRecorder) {
            return false
        }

        if (recorderType != other.recorderType) {
            return false
        }

        if (hiddenParticipant != other.hiddenParticipant) {
            return false
        }

        if (showParticipantList != other.showParticipantList) {
            return false
        }

        if (canChangeParticipantPermissions != other.canChangeParticipantPermissions) {
            return false
        }

        if (connectedMeetings != other.connectedMeetings) {
            return false
        }

        if (media != other.media) {
            return false
        }

        // Reached only when the unknown fields and all 23 known fields match.
        return true
    }

    override fun hashCode(): Int {
        var result = cachedHashCode
        // Zero marks an uncached hash; if the computed value is itself 0, it is recomputed on each
        // call but comes out the same.
        if (result == 0) {
            // Starts from the unknown-fields hash, then folds in each field as result*37 + hash,
            // with null adding 0. For example, with every field null the result is U*37^23,
            // wrapped by Int overflow, where U is the unknown-fields hash.
            result = unknownFields().hashCode()

            // Changing the field order here changes every hash value, so it should stay aligned
            // with the order used in equals and toString.
            result *= 37
            result += polls?.hashCode() ?: 0

            result *= 37
            result += plugins?.hashCode() ?: 0

            result *= 37
            result += chat?.hashCode() ?: 0

            result *= 37
            result += acceptWaitingRequests?.hashCode() ?: 0

            result *= 37
            result += canAcceptProductionRequests?.hashCode() ?: 0

            result *= 37
            result += canEditDisplayName?.hashCode() ?: 0

            result *= 37
            result += canRecord?.hashCode() ?: 0

            result *= 37
            result += canLivestream?.hashCode() ?: 0

            result *= 37
            result += canSpotlight?.hashCode() ?: 0

            result *= 37
            result += disableParticipantAudio?.hashCode() ?: 0

            result *= 37
            result += disableParticipantScreensharing?.hashCode() ?: 0

            result *= 37
            result += disableParticipantVideo?.hashCode() ?: 0

            result *= 37
            result += kickParticipant?.hashCode() ?: 0

            result *= 37
            result += pinParticipant?.hashCode() ?: 0

            result *= 37
            result += transcriptionEnabled?.hashCode() ?: 0

            result *= 37
            result += waitingRoomType?.hashCode() ?: 0

            result *= 37
            result += isRecorder?.hashCode() ?: 0

            result *= 37
            result += recorderType?.hashCode() ?: 0

            result *= 37
            result += hiddenParticipant?.hashCode() ?: 0

            result *= 37
            result += showParticipantList?.hashCode() ?: 0

            result *= 37
            result += canChangeParticipantPermissions?.hashCode() ?: 0

            result *= 37
            result += connectedMeetings?.hashCode() ?: 0

            result *= 37
            result += media?.hashCode() ?: 0

            // Caching holds because every property here is a val.
            cachedHashCode = result
        }
        return result
    }

    /**
     * Collects name=value parts under snake_case names for non-null fields only, so an update with
     * every field null prints as PresetUpdates{}.
     */
    override fun toString(): String {
        val result = ArrayList<String>()

        if (polls != null) {
            result += "polls=$polls"
        }

        if (plugins != null) {
            result += "plugins=$plugins"
        }

        if (chat != null) {
            result += "chat=$chat"
        }

        // A flag set to false is still printed, for example accept_waiting_requests=false; only
        // null is left out.
        if (acceptWaitingRequests != null) {
            result += "accept_waiting_requests=$acceptWaitingRequests"
        }

        if (canAcceptProductionRequests != null) {
            result += "can_accept_production_requests=$canAcceptProductionRequests"
        }

        if (canEditDisplayName != null) {
            result += "can_edit_display_name=$canEditDisplayName"
        }

        if (canRecord != null) {
            result += "can_record=$canRecord"
        }

        if (canLivestream != null) {
            result += "can_livestream=$canLivestream"
        }

        if (canSpotlight != null) {
            result += "can_spotlight=$canSpotlight"
        }

        if (disableParticipantAudio != null) {
            result += "disable_participant_audio=$disableParticipantAudio"
        }

        if (disableParticipantScreensharing != null) {
            result += "disable_participant_screensharing=$disableParticipantScreensharing"
        }

        if (disableParticipantVideo != null) {
            result += "disable_participant_video=$disableParticipantVideo"
        }

        if (kickParticipant != null) {
            result += "kick_participant=$kickParticipant"
        }

        if (pinParticipant != null) {
            result += "pin_participant=$pinParticipant"
        }

        if (transcriptionEnabled != null) {
            result += "transcription_enabled=$transcriptionEnabled"
        }

        // Enum-like fields print through their own toString.
        if (waitingRoomType != null) {
            result += "waiting_room_type=$waitingRoomType"
        }

        if (isRecorder != null) {
            result += "is_recorder=$isRecorder"
        }

        if (recorderType != null) {
            result += "recorder_type=$recorderType"
        }

        if (hiddenParticipant != null) {
            result += "hidden_participant=$hiddenParticipant"
        }

        if (showParticipantList != null) {
            result += "show_participant_list=$showParticipantList"
        }

        if (canChangeParticipantPermissions != null) {
            result += "can_change_participant_permissions=$canChangeParticipantPermissions"
        }

        if (connectedMeetings != null) {
            result += "connected_meetings=$connectedMeetings"
        }

        // media comes last here, as it does in equals and hashCode.
        if (media != null) {
            result += "media=$media"
        }

        // With canRecord = true and kickParticipant = false set, the result is
        // PresetUpdates{can_record=true, kick_participant=false}.
        return result.joinToString(separator = ", ", prefix = "PresetUpdates{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = PresetUpdatesAdapter(
            ProtoFieldEncoding.LENGTH_DELIMITED,
            PresetUpdates::class,
            ProtoSyntax.PROTO_3,
            null,
        )
    }
}
