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
)
