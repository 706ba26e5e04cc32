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

        // The merge adds the interests the profile doesn't hold yet, laid out four per row after
        // the existing ones as ConversationViewModel lays them out.
        val iterable = store.updateFriendList { existing ->
            val held = existing.mapNotNull { (it.content as? InterestTag)?.interest }.toSet()
            items.filterNotNull().distinct().filter { it !in held }.mapIndexed { i, interest ->
                val point = Point3(((existing.size + i) % 4).toFloat(), ((existing.size + i) / 4).toFloat())
                InterestSource(interest.title, InterestTag(interest), point, point)
            }
        }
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
