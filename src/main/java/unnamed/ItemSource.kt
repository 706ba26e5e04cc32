package unnamed

/**
 * Source of a group's media. Implementations supply both the count and the list, and load from them.
 */
interface ItemSource {
    fun count(): Int

    fun items(): List<*>

    suspend fun insertAll(ids: List<GroupId>): List<GroupMedia>

    suspend fun itemAt(index: Int): GroupMedia?

    suspend fun subList(range: IntRange): List<GroupMedia>

    suspend fun loadFirst(): List<GroupMedia>

    suspend fun loadNext(): GroupMedia?

    val last: GroupMedia

    val size: Int
}
