package unnamed

/**
 * The friend-requests preferences (datastore file FriendRequestsLocalStore). The object graph
 * holds one under app.salo.`data`.account.local.FriendRequestsLocalStore.
 */
class FriendRequestsLocalStore {
    val store = PreferenceStore("FriendRequestsLocalStore")
}
