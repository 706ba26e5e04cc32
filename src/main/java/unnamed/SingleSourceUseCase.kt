package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * A use case over one source; [variant] records which. The typed constructors set variants 0
 * (group info), 1 (cache) and 2 (holiday tree); the post cache comes with its own byte.
 */
class SingleSourceUseCase(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
) : UseCase<Any?, Unit>() {
    constructor(first: GroupInfoDao) : this(0, first)
    constructor(first: CacheDao) : this(1, first)
    constructor(first: TreeWorkerClient) : this(2, first)

    /**
     * The group info source takes every push payload PushMessageHandler decodes: a media posted to
     * groups, or a message in a group, moves the groups' update time up to its own, so the groups
     * list shows them as updated. guess: no file shows what the group info source does with a
     * payload.
     */
    override suspend fun doWork(params: Any?) {
        val updates = when (params) {
            is Media3 -> params.groupInfo.map { it.id to params.mediaCreationTimestampMs }
            is ChatMessage -> listOf(params.id.groupId to params.creationTimestampMs)
            else -> return
        }
        performSuspending((first as GroupInfoDao_Impl).database, false, true) { connection: SQLiteConnection ->
            for ((groupId, timestampMs) in updates) {
                connection.prepare("UPDATE groups SET update_timestamp_ms = MAX(update_timestamp_ms, ?) WHERE id = ?").use {
                    it.bindLong(1, timestampMs)
                    it.bindText(2, groupId.toString())
                    it.step()
                }
            }
        }
    }
}
