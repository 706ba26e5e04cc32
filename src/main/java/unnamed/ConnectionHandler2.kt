/*
 * Upserts a single MediaReactionEntity on the given SQLite connection, using the owning DAO's
 * upsert adapter, as a connection callback.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

public class ConnectionHandler2(
    private val owner: GroupMediaDaoImpl,
    private val entity: MediaReactionEntity
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        owner.__upsertAdapterOfMediaReactionEntity.upsert(_connection, entity)
    }
}
