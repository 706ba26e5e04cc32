package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Upserts [items] on the given connection through the
 * [GroupMediaDaoImpl.__upsertAdapterOfLocalGroupMedia] of [owner].
 */
class BatchUpdateLambda(
    private val owner: GroupMediaDaoImpl,
    private val items: List<LocalGroupMedia>,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        // One upsert call covers the whole list on the given connection.
        owner.__upsertAdapterOfLocalGroupMedia.upsert(connection, items)
    }
}
