package unnamed

/**
 * One inbox entry: the group it shows. InboxState.data holds these; ContactGroupNotifier,
 * WidgetPinRefresher and SavedItemResolver read only `group`.
 */
data class Conversation(
    val group: Group,
)

/** InboxController's name for an inbox entry (handleEvent, InboxWorkCoroutine). */
typealias InboxItem = Conversation
