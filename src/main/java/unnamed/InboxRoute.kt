package unnamed

/** The inbox, on [tab] when one is given. */
data class InboxRoute(@JvmField val tab: InboxTab? = null) : NavigationDestination()
