package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * A cache over an API, a DAO, the account observer and one more collaborator; [variant] records
 * which constructor built it: 0 account, 1 group posts.
 */
class CacheManager(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) {
    constructor(first: FriendManager, second: AccountApiImpl, third: GroupInfoDao, fourth: RoomConnector) : this(0, first, second, third, fourth)
    constructor(first: GroupPostApiImpl, second: MediaDao, third: RoomConnector, fourth: RemotePublisher) : this(1, first, second, third, fourth)

    /**
     * The streak of [group] (SavedItemResolver.fetchRange), from the database its group info DAO is
     * on: the run of consecutive days, in the group's UTC offset, with a remote post, ending on the
     * last posted day. It lives while that day is today or yesterday (GroupQueryCoroutine's kind 8
     * expiry: the day's start plus two days). Gives (streak, 0) while it lives, else (0, the broken
     * run), the count a restore gives back. guess: no file holds the count's rule; [flag] is what
     * the callers pass (always true), and no file shows its use.
     */
    suspend fun intercept(group: Group, flag: Boolean): Pair<Int, Int> {
        val day = 24L * 60 * 60 * 1000
        val offset = group.utcOffsetMs ?: 0L
        val days = performSuspending((third as GroupInfoDao_Impl).database, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "SELECT DISTINCT (creation_timestamp_ms + ?) / ? AS day FROM group_media " +
                    "WHERE group_id = ? AND deleted = 0 AND data_source = 'REMOTE' ORDER BY day DESC",
            )
            try {
                statement.bindLong(1, offset)
                statement.bindLong(2, day)
                statement.bindText(3, group.id.toString())
                val list = ArrayList<Long>()
                while (statement.step()) list.add(statement.getLong(0))
                list
            } finally {
                statement.close()
            }
        }
        val last = days.firstOrNull() ?: return 0 to 0
        var run = 1
        while (run < days.size && days[run] == last - run) run++
        val today = (System.currentTimeMillis() + offset) / day
        return if (last >= today - 1) run to 0 else 0 to run
    }

    /** The user's own streak as users stores it (GroupQueryCoroutine's kind 9): its count (0 when unset) and expiry. */
    suspend fun lookupTimestamp(userId: String): Pair<Int, Long?> =
        performSuspending((third as GroupInfoDao_Impl).database, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare("SELECT streak_count, streak_expiration_ms FROM users WHERE id = ?")
            try {
                statement.bindText(1, userId)
                if (statement.step()) {
                    (if (statement.isNull(0)) 0 else statement.getLong(0).toInt()) to (if (statement.isNull(1)) null else statement.getLong(1))
                } else {
                    0 to null
                }
            } finally {
                statement.close()
            }
        }
}
