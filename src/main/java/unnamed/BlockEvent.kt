package unnamed

/** The analytics event tracked when a user is blocked (AppSyncTaskHandler branch 22), before the block runs. */
data class BlockEvent(val userId: String) : AnalyticsEvent
