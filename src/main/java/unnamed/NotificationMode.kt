package unnamed

/**
 * How a live-activity notification came to be shown: REMOTE for one a push message asks for,
 * REMOTE_FULL for one LoadLiveActivityWorker shows from a full remote payload (DisplayLiveActivity
 * posts it again only while its notification is still active).
 */
enum class NotificationMode {
    REMOTE,
    REMOTE_FULL,
}
