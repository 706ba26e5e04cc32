/*
 * Callable that, given a database connection, inserts the held reply entries through the group
 * DAO's reply insert adapter.
 */
package unnamed

class ConnectionItemsAction(
    val connectionStore: GroupDao,
    val items: List<ReplyToEntry>
) : Function1<DbConnection, Unit>{
    override fun invoke(_connection: DbConnection) {
        connectionStore.replyInsertAdapter.insert(
            _connection = _connection,
            records = items
        )
    }

}
