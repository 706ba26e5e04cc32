package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionHandler(
    val owner: GroupReplyDao,
    val callback: LocalGroupReplyReaction,
) : (SQLiteConnection) -> Unit {
    /**
     * Runs the dao's deleteAdapterOfLocalGroupReplyReaction for callback on the connection passed in.
     */
    override fun invoke(connection: SQLiteConnection) {
        owner.deleteAdapterOfLocalGroupReplyReaction.handle(connection, callback)
    }
}
