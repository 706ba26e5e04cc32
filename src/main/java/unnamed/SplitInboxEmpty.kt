package unnamed

/**
 * The split-inbox-empty live activity (DisplayLiveActivity's split_inbox_empty kind): it shows the
 * [entry]'s media, [kind] as LiveActivitySplitNotification reads it.
 */
data class SplitInboxEmpty(val entry: InboxEntry) : WidgetAction() {
    val kind: GroupMedia get() = entry.media
}

/** The name the hourly check (CoroutineTask2 type 3) gives it. */
typealias SplitInboxActivity = SplitInboxEmpty
