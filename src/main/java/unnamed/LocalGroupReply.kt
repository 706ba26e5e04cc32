/*
 * Holds one serializable group reply with its content, reply target, deletion flag, timestamps and
 * source, plus a combined key built from the reply id and the group id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LocalGroupReply(
    val id: GroupId,
    val authorId: String?,
    val groupId: GroupId,
    val idGrouped: String = "${id}_${groupId}",
    val content: InterestsBase,
    val replyTo: SchoolBase?,
    val isDeleted: Boolean,
    val editTimestampMs: Long?,
    val creationTimestampMs: Long,
    val source: PlaybackRoute,
) {
    /**
     * Lets callers leave out the key and builds idGrouped from both ids' string forms, so id A in
     * group B gives "A_B".
     */
    constructor(id: GroupId, authorId: String?, groupId: GroupId, content: InterestsBase, replyTo: SchoolBase?, isDeleted: Boolean, editTimestampMs: Long?, creationTimestampMs: Long, source: PlaybackRoute) : this(id, authorId, groupId, "${id}_${groupId}", content, replyTo, isDeleted, editTimestampMs, creationTimestampMs, source)

    override fun toString(): String {
        return "LocalGroupReply(id=$id, authorId=${authorId ?: "null"}, groupId=${groupId.toString()}, idGrouped=$idGrouped, content=$content, replyTo=$replyTo, isDeleted=$isDeleted, editTimestampMs=$editTimestampMs, creationTimestampMs=$creationTimestampMs, source=$source)"
    }
}
