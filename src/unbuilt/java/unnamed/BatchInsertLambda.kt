package unnamed

/**
 * Inserts [items] on the given connection through the
 * [GroupDao2.mediaReactionInsertAdapter] of [repository].
 */
class BatchInsertLambda(
    private val repository: GroupDao2,
    private val items: List<MediaReaction>,
) : Function1<DbConnection, Unit> {
    override fun invoke(connection: DbConnection) {
        // One insertAll call covers the whole list on the given connection.
        repository.mediaReactionInsertAdapter.insertAll(connection, items)
    }
}
