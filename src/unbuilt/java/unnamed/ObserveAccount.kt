package unnamed

/**
 * The signed-in account's observer (registry key app.salo.interactors.account.ObserveAccount) as
 * its users name it; the object graph's provideObserveAccount builds it as RoomConnector.
 */
typealias ObserveAccount = RoomConnector
