package unnamed

/**
 * The signed-in account's observer (registry key app.salo.interactors.account.ObserveAccount) as
 * its users name it; the object graph's provideObserveAccount builds it as RoomConnector.
 */
typealias ObserveAccount = RoomConnector

/** The account (null while signed out), under the names its callers read: [RoomConnector.scope]. */
val RoomConnector.accountFlow get() = scope
val RoomConnector.accounts get() = scope
val RoomConnector.account get() = scope

/** The signed-in user's id, under the names its callers call: [RoomConnector.currentUserId]. */
suspend fun RoomConnector.accountId(): UserId = currentUserId()
suspend fun RoomConnector.getAccountId(): UserId = currentUserId()
suspend fun RoomConnector.awaitRoom(): UserId = currentUserId()

/** The signed-in user's id as text (the reply publisher's accountId). */
suspend fun RoomConnector.current(): String = currentUserId().value
