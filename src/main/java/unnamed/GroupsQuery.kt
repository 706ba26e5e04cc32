package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.json.Json

/**
 * The groups flow's query block (AppComponent.provideGroupFlows, bound to groups): every groups
 * row as a LocalGroup2, read from the connection it is invoked with (moved from SwitchingSuspendLambda2 kind 17, whose other kinds wait on missing classes
 * and library internals).
 */
class GroupsQuery(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    constructor(
        argument: Any?,
        continuation: Continuation<*>?,
    ) : this(null, argument, continuation)

    /** Stores the invocation value as the new receiver. */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        GroupsQuery(
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as GroupsQuery).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
            val dao = receiver as SQLiteConnection

            // With no ORDER BY, row order is whatever SQLite returns.
            val statement = dao.prepare("SELECT * FROM groups")
            try {
                val id = getColumnIndexOrThrow(statement, "id")
                val name = getColumnIndexOrThrow(statement, "name")
                val avatarUrl = getColumnIndexOrThrow(statement, "avatar_url")
                val type = getColumnIndexOrThrow(statement, "type")
                val contentData = getColumnIndexOrThrow(statement, "content_data")
                val background = getColumnIndexOrThrow(statement, "background")
                val createdAtMs = getColumnIndexOrThrow(statement, "creation_timestamp_ms")
                val updatedAtMs = getColumnIndexOrThrow(statement, "update_timestamp_ms")
                val utcOffsetMs = getColumnIndexOrThrow(statement, "utc_offset_ms")
                val isDeleted = getColumnIndexOrThrow(statement, "deleted")
                val flags = getColumnIndexOrThrow(statement, "flags")
                val recapCurrent = getColumnIndexOrThrow(statement, "recap_cumulative_progress_current")
                val recapRequired = getColumnIndexOrThrow(statement, "recap_cumulative_progress_required")
                val groups = ArrayList<LocalGroup2>()
                while (statement.step()) {
                    val groupId = GroupId.parse(statement.getText(id))
                    val groupName = statement.getText(name)
                    val groupAvatarUrl = if (statement.isNull(avatarUrl)) null else statement.getText(avatarUrl)
                    val groupType = GroupType.valueOf(statement.getText(type))
                    val contentsJson: String? = if (statement.isNull(contentData)) {
                        null
                    } else {
                        statement.getText(contentData)
                    }
                    val contents = if (contentsJson == null) null else GroupContentJson.parse(contentsJson)
                    val backgroundJson: String? = if (statement.isNull(background)) {
                        null
                    } else {
                        statement.getText(background)
                    }
                    val groupBackground = if (backgroundJson == null) null else Json.Default.decodeFromString(GroupRole.serializer(), backgroundJson)
                    val created = statement.getLong(createdAtMs)
                    val updated = statement.getLong(updatedAtMs)
                    val utcOffset: Long? = if (statement.isNull(utcOffsetMs)) {
                        null
                    } else {
                        statement.getLong(utcOffsetMs)
                    }
                    // Any non-zero value counts as deleted.
                    val deleted = statement.getLong(isDeleted).toInt() != 0
                    val groupFlags = StringMapCodec.parse(statement.getText(flags))
                    // Progress is built when at least one of the two columns is non-NULL. It is
                    // null only when both are NULL.
                    val calculateProgress = if (!statement.isNull(recapCurrent) || !statement.isNull(recapRequired)) {
                        ProfileLink(
                            statement.getLong(recapCurrent).toInt(),
                            statement.getLong(recapRequired).toInt(),
                        )
                    } else {
                        null
                    }
                    groups.add(
                        LocalGroup2(
                            groupId,
                            groupName,
                            groupAvatarUrl,
                            groupType,
                            contents,
                            groupBackground,
                            calculateProgress,
                            created,
                            updated,
                            utcOffset,
                            deleted,
                            groupFlags,
                        ),
                    )
                }
                groups
            } finally {
                statement.close()
            }
        }
    }
}
