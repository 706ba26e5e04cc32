package unnamed

/**
 * Upserts [items] on the given connection through the
 * [GroupMediaDaoImpl.mediaUpsertAdapter] of [owner].
 */
class BatchUpdateLambda(
    private val owner: GroupMediaDaoImpl,
    private val items: List<GPhoto>,
) : Function1<DbConnection, Unit> {
    override fun invoke(connection: DbConnection) {
        // One upsertAll call covers the whole list on the given connection.
        owner.mediaUpsertAdapter.upsertAll(connection, items)
    }
}
