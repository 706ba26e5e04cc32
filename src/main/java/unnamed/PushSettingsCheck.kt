package unnamed

import kotlinx.serialization.json.Json

/**
 * Checks a push against the user's settings: JSON codec, notification handler, account observer,
 * group info source and the feature gate.
 */
class PushSettingsCheck(
    @JvmField val json: Json,
    @JvmField val notificationHandler: DisplayLiveActivity,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val infoSource: SingleSourceUseCase,
    @JvmField val featureGate: FeatureGate,
) : UseCase<Map<String, String>, Boolean>() {
    /**
     * A media push (message_data holding a Media3) is consumed here: the group info source takes
     * it, and it is shown as a memory live activity for each group it was posted to. Other pushes
     * are left to the later steps.
     */
    override suspend fun doWork(params: Map<String, String>): Boolean {
        val messageData = params["message_data"] ?: return false
        val media = json.decodeFromString(MediaBase.serializer(), messageData) as? Media3 ?: return false
        infoSource.execute(media)
        for (activity in featureGate.create(JobType.GROUP_JOIN, media, null)) {
            notificationHandler(activity)
        }
        return true
    }
}
