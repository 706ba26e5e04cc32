package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Room data-access implementation over the `friends` table, with the first commit's statements
 * for it: the INSERT of EntityInserter kind 0 and the UPDATE of EntityUpdateAdapter kind 0 (an
 * upsert: the INSERT, and the UPDATE where user_id is already stored), and the friends query of
 * SwitchingSuspendLambda2 case 13. The state is stored as the constant's name.
 */
class FriendDao_Impl(val database: RoomDatabase) : FriendDao {
    private val upsertAdapter = EntityUpsertAdapter<LocalAccountFriend>(object : EntityInsertAdapter<LocalAccountFriend>() {
        override fun createQuery(): String =
            "INSERT INTO `friends` (`user_id`,`state`,`friend_index`,`timestamp_ms`,`content_data`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LocalAccountFriend) = bindFriend(statement, entity)
    }, object : EntityDeleteOrUpdateAdapter<LocalAccountFriend>() {
        override fun createQuery(): String =
            "UPDATE `friends` SET `user_id` = ?,`state` = ?,`friend_index` = ?,`timestamp_ms` = ?,`content_data` = ? WHERE `user_id` = ?"

        override fun bind(statement: SQLiteStatement, entity: LocalAccountFriend) {
            bindFriend(statement, entity)
            statement.bindText(6, entity.userId)
        }
    })

    override fun observeStates(): Flow<Map<UserId, LocalAccountFriend>> =
        createFlow(database, false, arrayOf("friends", "users")) { connection ->
            connection.prepare(
                "\n  SELECT friends.* \n  FROM friends \n  LEFT JOIN users ON friends.user_id = users.id\n  WHERE COALESCE(users.deleted, 0) != 1\n  ORDER BY friends.friend_index\n  ",
            ).use { statement ->
                val userId = getColumnIndexOrThrow(statement, "user_id")
                val state = getColumnIndexOrThrow(statement, "state")
                val index = getColumnIndexOrThrow(statement, "friend_index")
                val timestamp = getColumnIndexOrThrow(statement, "timestamp_ms")
                val content = getColumnIndexOrThrow(statement, "content_data")
                val friends = LinkedHashMap<UserId, LocalAccountFriend>()
                while (statement.step()) {
                    val friend = LocalAccountFriend(
                        statement.getText(userId),
                        FriendState.valueOf(statement.getText(state)),
                        if (statement.isNull(index)) null else statement.getLong(index).toInt(),
                        statement.getLong(timestamp),
                        if (statement.isNull(content)) null else Json.parseToJsonElement(statement.getText(content)),
                    )
                    friends[UserId(friend.userId)] = friend
                }
                friends
            }
        }

    override suspend fun insert(friends: List<LocalAccountFriend>) {
        performSuspending(database, false, true) { connection -> upsertAdapter.upsert(connection, friends) }
    }

    override suspend fun replaceAll(friends: List<LocalAccountFriend>) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM `friends`").use { it.step() }
            upsertAdapter.upsert(connection, friends)
        }
    }

    override suspend fun deleteIds(ids: List<String>) {
        val sql = StringBuilder("DELETE FROM `friends` WHERE `user_id` IN (")
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql.toString()).use { statement ->
                ids.forEachIndexed { i, id -> statement.bindText(i + 1, id) }
                statement.step()
            }
        }
    }

    private fun bindFriend(statement: SQLiteStatement, entity: LocalAccountFriend) {
        statement.bindText(1, entity.userId)
        statement.bindText(2, entity.state.name)
        val index = entity.index
        if (index == null) statement.bindNull(3) else statement.bindLong(3, index.toLong())
        statement.bindLong(4, entity.timestampMs)
        val content = entity.contentData
        if (content == null) statement.bindNull(5) else statement.bindText(5, Json.encodeToString(JsonElement.serializer(), content))
    }
}
