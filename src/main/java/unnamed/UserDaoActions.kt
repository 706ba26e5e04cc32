package unnamed

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection

/** UserDaoImpl.insertUser's body on the connection Room hands it: upserts the whole row. */
internal class InsertUserAction(
    private val dao: UserDaoImpl,
    private val user: LocalUser,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.__upsertAdapterOfLocalUser.upsert(connection, user)
    }
}

/** UserDaoImpl.deleteUsers's body: deletes the rows of all the given ids, one parameter each. */
internal class DeleteUsersAction(
    private val dao: UserDaoImpl,
    private val ids: List<String>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val sql = StringBuilder("DELETE FROM users WHERE id IN (")
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        val statement = connection.prepare(sql.toString())
        try {
            ids.forEachIndexed { i, id -> statement.bindText(i + 1, id) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
