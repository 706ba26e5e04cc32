/*
 * Turns a notification payload map into a live activity display. It requires the body to contain
 * the case-sensitive phrase "Added pics to group" and requires a thread-id, which becomes the
 * GroupId. It then waits for that group before showing the notification with the whole map encoded
 * as JSON.
 */
package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json

class HandleLiveActivityNotifications(
    private val json: Json,
    private val displayLiveActivityNotification: DisplayLiveActivityNotification,
    private val getGroup: GetGroupUseCase,
) : UseCase<Map<String, String>, Boolean>() {
    @OptIn(FlowPreview::class)
    override suspend fun doWork(params: Map<String, String>): Boolean {
        val bodyString = params["body"] ?: return false
        if (!bodyString.contains("Added pics to group", ignoreCase = false)) return false // Filter by body content

        val groupIdString = params["thread-id"] ?: return false // Use 'thread-id' to get group ID
        val groupId = GroupId.from(groupIdString)

        // Wait at most 10 seconds for the first group result
        getGroup(GetGroupUseCase.Params.ById(groupId))
            .getOrThrow()
            .timeout(10.seconds)
            .first()
            .getOrThrow()

        // Nothing above is caught: a failing getOrThrow or the ten-second timeout throws out of
        // doWork, so this call runs only once the group has been received.
        displayLiveActivityNotification(
            DisplayLiveActivityNotification.Source.Memory(
                groupId,
                json.encodeToString(MapSerializer(String.serializer(), String.serializer()), params),
            )
        )

        return true
    }
}
