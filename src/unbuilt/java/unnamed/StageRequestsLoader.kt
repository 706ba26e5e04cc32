/*
 * Dispatches on a stage token byte: 2 sends a "stageLeft" peer message, 0, 1, 3 and 4 refresh the
 * stage, and any other value fetches stage requests and applies them to active participants.
 */
package unnamed

internal suspend fun StageController.loadStageRequests(token: Byte) {
    when (token.toInt()) {
        2 -> {
            stageSettings.sendPeerMessage("stageLeft")
        }

        0, 1, 3, 4,
            -> refreshStage()

        else -> {
            val bytes = try {
                quiccApi.request(ApiRequest.GET_STAGE_REQUESTS.code, null)
            } catch (e: Exception) {
                LogBatcher.instance.log("StageController.onRoomJoined::failed to get stage requests", e)
                // A failed request is logged and returns without touching participants.
                return
            }
            // A missing or undecodable payload is treated as an empty list of requests.
            val response = if (bytes != null) {
                try {
                    GetStageRequestsResponse.ADAPTER.decode(bytes)
                } catch (e: Exception) {
                    DebugLog.log("StageController.onRoomJoined::failed to decode GetStageRequestsResponse")
                    GetStageRequestsResponse(emptyList())
                }
            } else {
                GetStageRequestsResponse(emptyList())
            }
            updateActiveParticipants(response.requests)
            // Runs after the update above, so the pending-requests task starts only when that
            // update leaves someone active.
            if (stageParticipants.activeParticipants.isNotEmpty()) {
                launchTask(PendingStageRequestsTask(this))
            }
        }
    }
}
