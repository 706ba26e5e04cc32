package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The suggested_contact table as SuggestionRepository reads and writes it through the ContactDao
// (UserRepository.persistUsers does the same on another version's DAOs).

/** A `suggested_contact` row (EntityInserter kind 25 binds the same five columns). */
class SuggestedContactEntity(
    @JvmField val id: String,
    @JvmField val circles: List<Int>,
    @JvmField val viewCount: Int,
    @JvmField val mutualFriendsCount: Int,
    @JvmField val orderIndex: Int,
)

/** A suggestion with its user's profile, as ContactDao.loadUserSuggestions reads it. */
class SuggestedContactRow(val profile: LightProfile, val entity: SuggestedContactEntity)

private val circlesSerializer = ListSerializer(Int.serializer())

/** The stored suggestions whose user row exists, in their stored order. */
fun ContactDao.loadUserSuggestions(connection: SQLiteConnection): List<SuggestedContactRow> =
    connection.prepare(
        "SELECT s.id, s.circles, s.view_count, s.mutual_friends_count, s.order_index, u.username, u.phone_number, " +
            "u.first_name, u.last_name, u.avatar_url, u.last_active_timestamp_ms FROM suggested_contact s " +
            "JOIN users u ON u.id = s.id ORDER BY s.order_index",
    ).use { st ->
        val rows = ArrayList<SuggestedContactRow>()
        while (st.step()) {
            val entity = SuggestedContactEntity(
                st.getText(0), Json.decodeFromString(circlesSerializer, st.getText(1)),
                st.getLong(2).toInt(), st.getLong(3).toInt(), st.getLong(4).toInt(),
            )
            fun text(i: Int) = if (st.isNull(i)) "" else st.getText(i)
            // guess: a suggested user is no friend yet (the caller drops friends and sent requests).
            val profile = LightProfile(
                UserId(entity.id), text(5), text(6), text(7), text(8), text(9), FriendState.NONE,
                if (st.isNull(10)) 0L else st.getLong(10),
            )
            rows.add(SuggestedContactRow(profile, entity))
        }
        rows
    }

/**
 * Replaces the stored suggestions with [items]: their users' profile columns are written (a new
 * user gets a row) and each suggestion keeps its position in [items] as order_index.
 */
class SuggestedContactsWrite(
    private val dao: ContactDao,
    private val items: List<UserSuggestedContact>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        RunWithTimeout.perform(dao.database, false, true) { connection ->
            connection.prepare("DELETE FROM suggested_contact").use { it.step() }
            items.forEachIndexed { index, item ->
                val p = item.profile
                connection.prepare("INSERT OR IGNORE INTO users (id) VALUES (?)").use { it.bindText(1, p.id.value); it.step() }
                connection.prepare(
                    "UPDATE users SET username = ?, phone_number = ?, first_name = ?, last_name = ?, avatar_url = ?, " +
                        "last_active_timestamp_ms = ? WHERE id = ?",
                ).use {
                    it.bindText(1, p.username); it.bindText(2, p.phoneNumber); it.bindText(3, p.firstName)
                    it.bindText(4, p.lastName); it.bindText(5, p.avatarUrl); it.bindLong(6, p.lastActiveTimestampMs)
                    it.bindText(7, p.id.value); it.step()
                }
                connection.prepare(
                    "INSERT INTO suggested_contact (id, circles, view_count, mutual_friends_count, order_index) VALUES (?,?,?,?,?)",
                ).use {
                    it.bindText(1, p.id.value); it.bindText(2, Json.encodeToString(circlesSerializer, item.circles))
                    it.bindLong(3, item.viewCount.toLong()); it.bindLong(4, item.mutualFriendsCount.toLong())
                    it.bindLong(5, index.toLong()); it.step()
                }
            }
        }
    }
}

/** Runs SuggestionRepository's view-count UPDATE, binding [ids] to its placeholders in order. */
class IncrementViewCountTask(
    private val ids: List<String>,
    private val dao: ContactDao,
    private val sql: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(sql).use { st ->
            ids.forEachIndexed { i, id -> st.bindText(i + 1, id) }
            st.step()
        }
    }
}
