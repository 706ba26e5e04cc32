/*
 * Inserts the stored members list on the given connection through the owner's
 * reactionInsertAdapter.
 */
package unnamed

class ConnectionCallback2(private val owner: GroupDao2, private val members: List<Any?>) : Function1<DbConnection, Unit> {
    override fun invoke(connection: DbConnection) {
        owner.reactionInsertAdapter.insert(connection, members)
    }
}
