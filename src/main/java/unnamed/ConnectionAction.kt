/*
 * Upserts a fixed list of media reaction entities on the connection it is invoked with, through
 * the owner DAO's adapter.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionAction(
    val owner: GroupReplyDao,
    val items: List<MediaReactionEntity>
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
            this.owner.upsertAdapterOfMediaReactionEntity.upsert(_connection, items)
    }

}
