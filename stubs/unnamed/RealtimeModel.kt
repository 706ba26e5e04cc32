// Stands in for the realtime SDK's meeting model (the SDK isn't served; no file holds these): a
// meeting's parameters and the auth token's claims, the participant's preset and permissions as the
// participant-details call answers them, and the kinds, errors and events the controllers pass on.
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** What a meeting is started with: the participant's auth token, the media asked for, the base domain. */
class MeetingParams(
    val authToken: String,
    val enableAudio: Boolean,
    val enableVideo: Boolean,
    val baseUrl: String,
    val plugins: List<Any?>,
)

class MediaConfig2(val audioEnabled: Boolean, val videoEnabled: Boolean)

class MeetingConfig(val authToken: String, val mediaConfig: MediaConfig2, val baseDomain: String)

/** The auth token's claims: the meeting it admits to, the participant and the organisation. */
@Serializable
class TokenClaims(val meetingId: String, val participantId: String, val orgId: String = "") {
    val roomId: String get() = meetingId
    val userId: String get() = participantId
}

sealed class JwtParseResult
class JwtParseSuccess(val claims: TokenClaims) : JwtParseResult()
class JwtParseError(val reason: String) : JwtParseResult()

private val claimsJson = Json { ignoreUnknownKeys = true }

/** Reads the claims of a JWT's payload; a token of another shape is an error with its reason. */
@OptIn(ExperimentalEncodingApi::class)
fun parseJwtToken(token: String): JwtParseResult = try {
    val parts = token.split('.')
    if (parts.size != 3) {
        JwtParseError("not a JWT")
    } else {
        val payload = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL).decode(parts[1]).decodeToString()
        JwtParseSuccess(claimsJson.decodeFromString(TokenClaims.serializer(), payload))
    }
} catch (e: Exception) {
    JwtParseError(e.message ?: e.toString())
}

enum class MeetingType { GROUPCALL, WEBINAR, LIVESTREAM, CHAT }

enum class RoomType { GROUP_CALL, WEBINAR, LIVESTREAM }

enum class PublicStageStatus { OFF_STAGE, REQUESTED_TO_JOIN_STAGE, ACCEPTED_TO_JOIN_STAGE, ON_STAGE }

enum class RecorderType { NONE, RECORDER, LIVESTREAMER }

/** A preset's permission for a kind of media. */
enum class PermissionLevel { ALLOWED, NOT_ALLOWED, CAN_REQUEST }

/** The device permissions the SDK asks Android for. */
enum class PermissionType { CAMERA, MICROPHONE }

// The participant's preset, as participant-details answers it.

@Serializable
class GridInfo(val maxParticipants: Int = 6)

@Serializable
class UserConfig(val viewType: String = "GROUP_CALL")

@Serializable
class UiConfig(val theme: String? = null)

enum class WaitingRoomType { SKIP, ON_PRIVILEGED_USER_ENTRY, SKIP_ON_ACCEPT }

@Serializable
class HostPermissions(
    val isHost: Boolean = false,
    val canAcceptRequests: Boolean = false,
    val canKickParticipant: Boolean = false,
    val canPinParticipant: Boolean = false,
)

class MiscPermissions
class PluginPermissions
class LivestreamPermissions
class ConnectedMeetingsPermissions

@Serializable
class ChatPermissions(
    val canSend: Boolean = true,
    val canSendText: Boolean = true,
    val canSendFiles: Boolean = false,
    val canReceiveMessages: Boolean = true,
)

class PrivateChatPermissionsSource(
    @JvmField val canSend: Boolean,
    @JvmField val canSendText: Boolean,
    @JvmField val canSendFiles: Boolean,
    @JvmField val canReceiveMessages: Boolean,
)

class VideoPermissionState(@JvmField val permission: PermissionLevel)

/** The preset's permissions in participant-details' JSON. */
@Serializable
class PresetPermissions(
    val audio: PermissionLevel = PermissionLevel.ALLOWED,
    val video: PermissionLevel = PermissionLevel.ALLOWED,
    val screenshare: PermissionLevel = PermissionLevel.NOT_ALLOWED,
    val host: HostPermissions = HostPermissions(),
    val canCreatePolls: Boolean = false,
    val canVotePolls: Boolean = true,
    val canViewPolls: Boolean = true,
    val chat: ChatPermissions = ChatPermissions(),
    val maxParticipants: Int = 6,
)

@Serializable
class ParticipantPreset(val name: String, val viewType: String = "GROUP_CALL", val permissions: PresetPermissions = PresetPermissions())

@Serializable
class ParticipantEntry(
    val id: String,
    val userId: String,
    val name: String? = null,
    val picture: String? = null,
    val customParticipantId: String? = null,
)

@Serializable
class MeetingEntry(val id: String, val title: String = "")

@Serializable
class ParticipantDetailsData(val participant: ParticipantEntry, val meeting: MeetingEntry, val preset: ParticipantPreset)

/** The participant-details call's answer. */
@Serializable
class ParticipantDetails(val success: Boolean, val data: ParticipantDetailsData? = null)

/** The participant the meeting runs for, with its preset (MeetingController's room). */
class ParticipantInfo(
    val id: String,
    val name: String,
    val userId: String,
    val picture: String?,
    val customParticipantId: String?,
    val presetInfo: PresetInfo,
    val config: MeetingRoomConfig,
)

class MeetingRoomConfig(val features: MeetingFeatures)

class MeetingFeatures(val polls: PollPermissions, val ai: AiFeatures)

class AiFeatures(val transcriptionEnabled: Boolean)

/** Builds the participant and preset from participant-details' data. */
fun ParticipantDetailsData.toParticipantInfo(): ParticipantInfo {
    val permissions = preset.permissions
    val self = SelfPermissions(
        MiscPermissions(),
        permissions.host,
        PluginPermissions(),
        PollPermissions(permissions.canCreatePolls, permissions.canVotePolls, permissions.canViewPolls),
        MediaPermissions(VideoPermissionState(permissions.video), permissions.audio, permissions.screenshare),
        permissions.chat,
        PrivateChatPermissions(PrivateChatPermissionsSource(true, true, false, true)),
        LivestreamPermissions(),
        ConnectedMeetingsPermissions(),
        UserConfig(preset.viewType),
    )
    val presetInfo = PresetInfo(UserConfig(preset.viewType), preset.name, WaitingRoomType.SKIP, GridInfo(permissions.maxParticipants), self, UiConfig())
    return ParticipantInfo(
        participant.id, participant.name ?: "", participant.userId, participant.picture, participant.customParticipantId,
        presetInfo, MeetingRoomConfig(MeetingFeatures(self.polls, AiFeatures(false))),
    )
}

// Errors a meeting's init, join or media calls end in.

open class MeetingError(val code: Int?, override val message: String?) : Exception(message)
class InitError(code: Int, message: String) : MeetingError(code, message)
class RoomInitError(code: Int?, message: String? = null) : MeetingError(code, message ?: "Room init failed")
class SocketConnectionError(code: Int?) : MeetingError(code, "Socket connection failed")
class JoinRoomError(code: Int? = null) : MeetingError(code, "Join room failed")
object AudioPermissionDenied : MeetingError(2100, "The preset does not allow audio")
object MicrophonePermissionDenied : MeetingError(2101, "Microphone permission denied")
class CameraPermissionDenied : MeetingError(2200, "Camera permission denied")
/** The media operations' errors' base (the first commit's AudioOperationException extends it). */
open class BaseOperationException(code: Int, message: String?) : MeetingError(code, message)
class VideoOperationError(message: String?) : MeetingError(2201, message)
class VideoNotSupportedError(type: MeetingType) : MeetingError(2202, "Video is not supported in a $type")
class VideoNotPermittedError(code: Int, message: String) : MeetingError(code, message)

/** A self media call's success; a failure is an ErrorResult of the error. */
class SuccessResult

class MediaErrorResult(val error: Any?)

/** The self controller's form of an error result. */
fun ErrorResult(error: Any?) = MediaErrorResult(error)

/** A room info fetch's outcome. */
class OperationSuccess
class OperationFailure(val error: Exception)

// The meeting's lifecycle and room events, posted on the meeting's event bus.

enum class LifecycleEvent { INITIALIZING, LEAVING, LEFT }

class CallStateEvent(val client: MeetingClient, val permissions: SelfPermissions, val plugins: List<Any?>)
class InitFailedEvent(val error: MeetingError)
class JoinFailedEvent(val error: MeetingError)
object RoomJoiningEvent
class RoomJoinFailedEvent(val error: MeetingError)
class RoomJoinedEvent(val meetingId: String, val title: String, val startedAt: String, val roomType: String, val designToken: Any?)
class SelfJoinedEvent(val self: RtkSelfParticipant, val client: Any?, val settings: Any?)
