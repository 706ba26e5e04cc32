package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * The participants flow's query block (AppComponent.provideGroupFlows, bound to group_participant
 * and users): every group_participant row whose user is not deleted, read from the connection it
 * is invoked with (moved from SwitchingSuspendLambda2 kind 19, whose other kinds wait on missing classes
 * and library internals).
 */
class GroupParticipantsQuery(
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
        GroupParticipantsQuery(
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as GroupParticipantsQuery).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
            val column = receiver as SQLiteConnection

            val statement = column.prepare(
                "\n  SELECT group_participant.* \n  FROM group_participant \n  LEFT JOIN users ON group_participant.user_id = users.id \n  WHERE COALESCE(users.deleted, 0) != 1\n  ",
            )
            try {
                val userId = getColumnIndexOrThrow(statement, "user_id")
                val groupId = getColumnIndexOrThrow(statement, "group_id")
                val status = getColumnIndexOrThrow(statement, "status")
                val timestamp = getColumnIndexOrThrow(statement, "timestamp_ms")
                val participants = ArrayList<LocalGroupParticipant>()
                while (statement.step()) {
                    val participantUserId = statement.getText(userId)
                    val participantGroupId = GroupId.parse(statement.getText(groupId))
                    val participantStatus = MemberRole.valueOf(statement.getText(status))
                    val timestampMs = statement.getLong(timestamp)
                    participants.add(
                        LocalGroupParticipant(
                            participantUserId,
                            participantGroupId,
                            participantStatus,
                            timestampMs,
                        ),
                    )
                }
                participants
            } finally {
                statement.close()
            }
        }
    }
}
