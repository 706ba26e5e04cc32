package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The active-user repository (registry key app.salo.`data`.user.active.UserActiveRepository,
 * ServiceFactory4 case 10): the users DAO, the account observer and the user-active store
 * (app.salo.`data`.user.active.UserActiveManager). Its callers launch their work in [scope] and
 * reach the store through [syncStore].
 */
class UserActiveRepository(
    @JvmField val userDao: UserDao,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val syncStore: ItemSyncStore,
) {
    @JvmField val scope = CoroutineScope(Dispatchers.Default)
}
