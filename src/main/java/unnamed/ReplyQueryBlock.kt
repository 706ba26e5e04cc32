package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.json.Json

/**
 * A Room block over group_reply (GroupMediaLocalSource.loadUserReplies, [kind] 8): the replies of
 * [userId] in the group [groupId] that aren't deleted, newest first, read as GroupMediaDaoImpl
 * writes them (content as JSON, reply_to as ReplyTargetConverter's JSON, data_source as the
 * route's name). guess: those rows carry no edit time, so each reads as unedited.
 */
class ReplyQueryBlock(
    @JvmField val kind: Int,
    unused: Any?,
    @JvmField val groupId: String,
    @JvmField val dao: GroupMediaDao,
    @JvmField val userId: String,
) : (SQLiteConnection) -> List<LocalGroupReply> {
    override fun invoke(connection: SQLiteConnection): List<LocalGroupReply> {
        val statement = connection.prepare(
            "SELECT * FROM group_reply WHERE group_id = ? AND author_id = ? AND deleted != 1 ORDER BY creation_timestamp_ms DESC"
        )
        try {
            statement.bindText(1, groupId)
            statement.bindText(2, userId)
            val names = statement.getColumnNames()
            val authorId = names.indexOf("author_id")
            val replyTo = names.indexOf("reply_to")
            val rows = ArrayList<LocalGroupReply>()
            while (statement.step()) {
                rows.add(
                    LocalGroupReply(
                        GroupId.parse(statement.getText(names.indexOf("id"))),
                        if (statement.isNull(authorId)) null else statement.getText(authorId),
                        GroupId.parse(statement.getText(names.indexOf("group_id"))),
                        Json.decodeFromString(InterestsBase.serializer(), statement.getText(names.indexOf("content_data"))),
                        if (statement.isNull(replyTo)) null else ReplyTargetConverter.fromJson(statement.getText(replyTo)),
                        statement.getLong(names.indexOf("deleted")) != 0L,
                        null,
                        statement.getLong(names.indexOf("creation_timestamp_ms")),
                        PlaybackRoute.valueOf(statement.getText(names.indexOf("data_source"))),
                    )
                )
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
