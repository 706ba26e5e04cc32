package unnamed

/**
 * Moved from RequestHandler kind 0: adds the given interests to the account's interests through
 * the FriendManager and returns the interests it added.
 */
class InterestsUpdater(
    val store: FriendManager
) : FetcherBase() {

    override suspend fun doWork(item: Any?): Any? {
        return collectItems(item as List<GeneralInterest?>)
    }

    suspend fun collectItems(items: List<GeneralInterest?>): List<GeneralInterest> {

        val iterable = store.updateFriendList(
            ListUpdate(this, items)
        )
        val interests = ArrayList<GeneralInterest>()
        // Entries are kept in order, and those without an InterestTag or with a null interest are
        // dropped.
        for (entry in iterable) {
            val item = entry.content
            val tag = if (item is InterestTag) item else null
            val interest = tag?.interest
            if (interest != null) interests.add(interest)
        }
        return interests
    }
}
