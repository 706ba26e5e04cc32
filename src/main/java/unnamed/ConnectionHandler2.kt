/*
 * Callable that upserts the held MediaReactionEntity through the owner DAO's adapter on a given
 * connection.
 */
package unnamed

public class ConnectionHandler2(
    private val owner: GroupMediaDaoImpl,
    private val entity: MediaReactionEntity
) : (DbConnection) -> Unit {
    override fun invoke(_connection: DbConnection) {
        owner.__upsertAdapterOfMediaReactionEntity.upsert(_connection, entity)
    }
}
