package unnamed

/**
 * The inbox data provider (registry key app.salo.interactors.inbox.InboxDataProvider): the
 * InboxController that the object graph stores under that key (AppComponent.provideInboxProvider).
 */
typealias InboxDataProvider = InboxController

/** Reloads the inbox's chats (AddAccountToGroup, after the account joined a group). */
suspend fun InboxDataProvider.refresh() = sendCommand(InboxController.Command.Reload)
