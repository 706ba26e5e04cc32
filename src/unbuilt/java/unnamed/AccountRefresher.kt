package unnamed

/**
 * Moved from RequestHandler's last branch (kind 8 and any other kind outside 0 to 7): asks the
 * account API for a refresh.
 */
class AccountRefresher(
    val store: FriendManager
) : FetcherBase() {

    override suspend fun doWork(item: Any?): Any? {
        // Any kind outside 0 to 7 expects Unit and only triggers a refresh.
        val unit = item as Unit
        store.api.refresh()
        return unit
    }
}
