/*
 * Builds a fixed list of the non-deleted GroupMedia once, at construction, and answers requests by
 * position, by range and by GroupId. A shuffleMode of true sorts by MaxTimestampSelector and then
 * ItemKeySelector, false shuffles at random, and null keeps the input order. size and last are
 * captured after ordering and never change. Lookup by GroupId uses a lazily built index.
 */
package unnamed

import java.util.Collections
import kotlin.random.Random

class ItemCollection(
    list: List<GroupMedia>,
    val shuffleMode: Boolean?,
) : ItemSource() {
    /**
     * Passing only a list picks true, which is the sorted branch and not the random one.
     */
    constructor(list: List<GroupMedia>) : this(list, true)

    /**
     * The index is only built the first time value is read, which insertAll triggers.
     */
    private val indexByKey: Lazy<Map<GroupId, GroupMedia>> = lazy(
        MediaIdIndex(this),
    ) as Lazy<Map<GroupId, GroupMedia>>
    val items: List<GroupMedia>
    val size: Int
    val last: GroupMedia

    init {
        val localList: ArrayList<GroupMedia> = ArrayList(list)
        val nonDeletedTracks = buildList<GroupMedia> {
            localList.forEach { track ->
                if (!track.isDeleted) add(track)
            }
        }

        val orderedList: List<GroupMedia> = when (shuffleMode) {
            // compareBy uses ItemKeySelector only to break ties on the first selector.
            true -> nonDeletedTracks.sortedWith(compareBy(MaxTimestampSelector(), ItemKeySelector() as (GroupMedia) -> Comparable<*>?))
            false -> nonDeletedTracks.toMutableList().also { Collections.shuffle(it) }
            null -> nonDeletedTracks
        }

        this.items = orderedList
        this.size = this.items.size
        // last() throws if no non-deleted item remains, so the input must hold at least one.
        this.last = this.items.last()
    }

    override fun count(): Int = size

    override fun items(): List<GroupMedia> = items

    suspend fun insertAll(ids: List<GroupId>): List<GroupMedia> {
        // Ids missing from the index are dropped, and repeated ids give repeated results.
        return ids.mapNotNull { this.indexByKey.value[it] }
    }

    suspend fun itemAt(index: Int): GroupMedia? {
        // An index out of range returns null instead of throwing.
        return this.items.getOrNull(index)
    }

    suspend fun subList(range: IntRange): List<GroupMedia> {
        // The range is inclusive, so 2..4 becomes subList(2, 5) and returns three items. Bounds
        // outside the list throw.
        return this.items.subList(range.first, range.last + 1)
    }

    suspend fun loadFirst(): List<GroupMedia> {
        return this.items
    }

    suspend fun loadNext(): GroupMedia? {
        // Starts past the end and walks backwards, so it returns the last REMOTE item, or null if
        // there is none.
        return this.items.listIterator(this.items.size)
            .let { iterator ->
                while (iterator.hasPrevious()) {
                    val media = iterator.previous()
                    if (media.source == PlaybackRoute.REMOTE) {
                        return@let media
                    }
                }
                return@let null
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ItemCollection::class.java != other.javaClass) return false
        val otherCollection = other as ItemCollection
        // Comparing sizes first skips the list comparison when the lengths differ.
        return if (this.size != otherCollection.size) false else this.items == otherCollection.items
    }

    override fun hashCode(): Int {
        return this.items.hashCode() + this.size * 31
    }
}
