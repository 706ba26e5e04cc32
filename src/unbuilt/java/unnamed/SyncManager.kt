package unnamed

/**
 * The account sync API (AppComponent.provideAccountSyncApi, also DependencyFactory case 24): the
 * inbox provider, the account observer, the user observer's channel task and the local groups
 * store. A new one on each call.
 */
class SyncManager(
    @JvmField val inboxProvider: InboxController,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val observeUserTask: ObserveUserTask,
    @JvmField val localGroupsStore: ItemStateStore,
)
