package unnamed

/**
 * Tracks the app state kept in the app store for the signed-in account.
 */
class AppStateTracker(
    @JvmField val appStore: AppLocalStore,
    @JvmField val observeAccount: RoomConnector,
)
