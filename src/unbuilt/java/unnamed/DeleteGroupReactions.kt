/*
 * Deletes rows from group_media_reactions that match id_grouped, user_id and type, one row per
 * given id. It prepares a single statement and reuses it for every id.
 */
package unnamed

internal class DeleteGroupReactions(
    private val database: GroupReplyDao,
    private val ids: List<GroupId?>?
) : (DbConnection) -> Unit {
    override fun invoke(connection: DbConnection) {
        val adapter = database.mediaReactionDeleteAdapter
        val entities = ids
        // A null list deletes nothing and prepares no statement.
        if (entities != null) {
            val statement = connection.prepare(
                "DELETE FROM `group_media_reactions` WHERE `id_grouped` = ? AND `user_id` = ? AND " +
                    "`type` = ?"
            )
            try {
                entities.forEach { entity ->
                    if (entity != null) {
                        adapter.bind(statement, entity)
                        statement.step()
                        // Clears the executed state so the statement can be bound and stepped
                        // again for the next id. Without this, later deletions would not run.
                        statement.reset()
                        connection.changes()
                    }
                }
            } finally {
                // In finally, so the statement is closed even if binding or stepping throws
                // partway through the list.
                statement.close()
            }
        }
    }
}
