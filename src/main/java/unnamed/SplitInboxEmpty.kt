package unnamed

/** The split-inbox-empty live activity (DisplayLiveActivity's split_inbox_empty kind). */
data object SplitInboxEmpty : WidgetAction()
