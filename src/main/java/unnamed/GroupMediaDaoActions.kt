package unnamed

import androidx.sqlite.SQLiteConnection

/** GroupMediaDaoImpl.deleteMedia's body: deletes the one row with this id in this group. */
class DeleteMediaLambda(
    private val sql: String,
    private val groupId: String,
    private val id: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, id)
            statement.bindText(2, groupId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** GroupMediaDaoImpl.upsertReply's body: upserts the reply row. */
class UpsertReplyLambda(
    private val owner: GroupMediaDaoImpl,
    private val reply: ReplyEntity,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        owner.__upsertAdapterOfReplyEntity.upsert(connection, reply)
    }
}

/**
 * GroupMediaDaoImpl.upsertReaction's body: runs the DAO's reaction delete adapter, the one
 * adapter no other body uses, which removes the row keyed by the reaction's id, user and type.
 */
class ConnectionCallback3(
    private val owner: GroupMediaDaoImpl,
    private val reaction: MediaReactionEntity,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        owner.__deleteAdapterOfReaction.handle(connection, reaction)
    }
}
