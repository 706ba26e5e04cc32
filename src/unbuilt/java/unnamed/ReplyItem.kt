/*
 * Pairs a group and a reply, and always tags the pair with the message long-press source.
 */
package unnamed

data class ReplyItem(
    val group: Group,
    val reply: GroupReply
) : ReplyBase() {
    override val type = ReplySource.MESSAGE_LONG_PRESS

    override fun hashCode(): Int = (group.hashCode() * 31 + reply.hashCode()) * 31 + type.hashCode()

    override fun toString() = "Reply(group=$group, reply=$reply, source=$type)"
}
