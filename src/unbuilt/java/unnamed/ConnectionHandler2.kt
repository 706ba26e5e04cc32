package unnamed

public class ConnectionHandler2(
    private val owner: GroupMediaDaoImpl,
    private val entity: ReactionEntity
) : (Connection) -> Unit {
    /**
     * Upserts the captured reaction on the connection passed in by the caller.
     */
    override fun invoke(_connection: Connection) {
        owner.reactionUpsertAdapter.upsert(_connection, entity)
    }
}
