package unnamed

class ConnectionHandler(
    val owner: GroupReplyDao,
    val callback: LocalGroupReplyReaction,
) : (DbConnection) -> Unit {
    /**
     * Runs the dao's deleteAdapterOfLocalGroupReplyReaction for callback on the connection passed in.
     */
    override fun invoke(connection: DbConnection) {
        owner.deleteAdapterOfLocalGroupReplyReaction.handle(connection, callback)
    }
}
