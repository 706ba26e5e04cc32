package unnamed

/**
 * Moved from RequestHandler's last branch (kind 8 and any other kind outside 0 to 7): tells the
 * account API that sign-up is complete (the onboarding's CompletedEvent).
 */
class AccountRefresher(
    val store: FriendManager
) : FetcherBase() {

    override suspend fun doWork(item: Any?): Any? {
        // Any kind outside 0 to 7 expects Unit and only reports the sign-up.
        val unit = item as Unit
        store.signedUp()
        return unit
    }
}
