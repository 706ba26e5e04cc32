package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.json.Json

/**
 * Queries media through the account cache held by [cacheManager]; [variant] picks the query.
 */
class MediaQueryRepository(
    @JvmField val cacheManager: CacheManager,
    @JvmField val variant: Byte,
) {
    /**
     * The group_media rows of [query]'s groups created within its range, newest first, each with
     * its author from users (deleted media included: the callers filter them). The rows are read
     * from the database that the cache's group info DAO (its third collaborator) is on; a failed read
     * gives QueryFailure.
     */
    suspend fun queryMedia(query: MediaQuery): MediaQueryResult = try {
        val database = (cacheManager.third as GroupInfoDao_Impl).database
        val media = performSuspending(database, true, false) { connection: SQLiteConnection -> readMedia(connection, query) }
        QuerySuccess(MediaPage { media })
    } catch (e: Throwable) {
        QueryFailure(e)
    }

    private fun readMedia(connection: SQLiteConnection, query: MediaQuery): List<GroupMedia> {
        val sql = StringBuilder(
            "SELECT m.id, m.group_id, m.author_id, m.content_data, m.caption, m.creation_timestamp_ms, m.orderIndex, " +
                "m.deleted, m.data_source, u.username, u.phone_number, u.first_name, u.last_name, u.avatar_url, " +
                "u.last_active_timestamp_ms FROM group_media m LEFT JOIN users u ON u.id = m.author_id " +
                "WHERE m.creation_timestamp_ms BETWEEN ? AND ?",
        )
        if (query.filters.isNotEmpty()) {
            sql.append(" AND m.group_id IN (")
            appendPlaceholders(sql, query.filters.size)
            sql.append(")")
        }
        // SQLite reads a negative limit as no limit.
        sql.append(" ORDER BY m.creation_timestamp_ms DESC LIMIT ?")
        val statement = connection.prepare(sql.toString())
        try {
            statement.bindLong(1, query.range.start)
            statement.bindLong(2, query.range.end)
            query.filters.forEachIndexed { index, filter -> statement.bindText(3 + index, filter.groupId.toString()) }
            statement.bindLong(3 + query.filters.size, (query.limit ?: -1).toLong())
            val media = ArrayList<GroupMedia>()
            while (statement.step()) {
                val authorId = if (statement.isNull(2)) null else statement.getText(2)
                val author = if (authorId == null) null else LightProfile(
                    UserId(authorId),
                    if (statement.isNull(9)) "" else statement.getText(9),
                    if (statement.isNull(10)) "" else statement.getText(10),
                    if (statement.isNull(11)) "" else statement.getText(11),
                    if (statement.isNull(12)) "" else statement.getText(12),
                    if (statement.isNull(13)) "" else statement.getText(13),
                    // users holds no friend state on this schema.
                    FriendState.NONE,
                    if (statement.isNull(14)) 0L else statement.getLong(14),
                )
                val caption = if (statement.isNull(4)) null else (CaptionCodec.decode(statement.getText(4)) as? TextCaption)?.let { GroupMedia.Caption(it.text) }
                media.add(
                    GroupMedia(
                        GroupMediaId(GroupId.parse(statement.getText(0)), GroupId.parse(statement.getText(1))),
                        author,
                        Json.Default.decodeFromString(GroupMedia.Content.serializer(), statement.getText(3)),
                        emptySet(),
                        null,
                        caption,
                        statement.getLong(5),
                        if (statement.isNull(6)) null else statement.getLong(6),
                        PlaybackRoute.valueOf(statement.getText(8)),
                        statement.getLong(7) != 0L,
                    ),
                )
            }
            return media
        } finally {
            statement.close()
        }
    }
}
