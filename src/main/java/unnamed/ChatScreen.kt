package unnamed

/** A chat, given by id or by group, opened from [entryPoint]. */
data class ChatScreen(
    @JvmField val clickState: NavigationTarget,
    @JvmField val entryPoint: EventKind,
) : NavigationDestination()
