/*
 * Serializable set of a participant preset's permissions. Boolean flags cover moderation,
 * recording, livestreaming and visibility, strings give the waiting room, recorder and stage
 * access types, and nested presets cover plugins, polls, media, chat and connected meetings.
 * Fields with defaults can be left out of the input, while canSpotlight is nullable but has no
 * default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantPresetPermission(
    val acceptWaitingRequests: Boolean,
    val disableParticipantAudio: Boolean,
    val disableParticipantScreenSharing: Boolean,
    val disableParticipantVideo: Boolean,
    val kickParticipant: Boolean,
    val pinParticipant: Boolean,
    val canRecord: Boolean,
    val waitingRoomType: String,
    val plugins: ParticipantPluginPreset,
    val polls: ParticipantPollsPreset,
    val media: ParticipantMediaPreset,
    val chat: ParticipantChatPreset,
    val hiddenParticipant: Boolean,
    val showParticipantList: Boolean,
    val canEditDisplayName: Boolean,
    val canAcceptProductionRequests: Boolean,
    val canLivestream: Boolean,
    val isRecorder: Boolean? = null,
    val recorderType: String,
    val canSpotlight: Boolean?,
    val stageEnabled: Boolean? = null,
    val stageAccess: String? = null,
    val transcriptionEnabled: Boolean = false,
    val connectedMeetings: ConnectedMeetingsPreset = ConnectedMeetingsPreset()
)
