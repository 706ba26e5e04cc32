// Stands in for the realtime SDK's core init (MeetingController.init's coroutine), which no file
// holds in the form this MeetingController calls it (ControllerInitCoroutine is another version's,
// over members this controller hasn't): it makes the API client, reads the participant's details and
// preset (participant-details), opens the socket service and builds the meeting's controllers.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import io.ktor.http.HttpStatusCode

class CoreInitTask(val config: MeetingConfig, val controller: MeetingController, completion: Any?) : suspend (CoroutineScope) -> MeetingError? {
    override suspend fun invoke(scope: CoroutineScope): MeetingError? {
        val meta = controller._metaController
        val domain = config.baseDomain
        if (domain.isBlank()) return InitError(1002, "Invalid base url")
        val api = MeetingApiClient(domain, config.authToken, meta.meetingId)
        controller._apiClient = api
        controller._permissionController = SdkPermissionController(controller.provider.context)

        val details = when (val result = api.getParticipantDetails()) {
            is ApiSuccess -> result.data
            is HttpError ->
                return if (result.statusCode == HttpStatusCode.Unauthorized.value) {
                    InitError(1004, "Unauthorised participant. Please check the auth-token.")
                } else {
                    InitError(1001, result.toErrorMessage())
                }
            is MeetingApiError -> return InitError(1001, result.toErrorMessage())
        }
        val data = details.data
        if (!details.success || data == null) return InitError(1001, "SDK initialization failed: /participant-details API request failed")
        val info = data.toParticipantInfo()
        meta.participantInfo = info
        meta.roomInfo.title = data.meeting.title

        // The socket's host is the API's, under its wss:// setting.
        val socketHost = System.getProperty("wss://api.$domain", "wss://api.$domain")
        val socket = SockratesSocketService(
            "$socketHost/socket?roomID=${meta.meetingId}&peerID=${meta.peerId}&authToken=${config.authToken}",
        )
        controller.sockratesSocketService = socket
        if (socket.connect() !is ConnectOrReconnectSuccess) return SocketConnectionError(1001)

        val callStats = scope.async { CallStatsClient() }
        val mediaOptions = scope.async { emptyList<Any?>() }
        controller.initMeetingSubmodules(RoomProtocol.DEFAULT, info, callStats, mediaOptions)
        return null
    }
}
