/*
 * Ignores the reply it is passed and calls block with a ReplyMenuTarget built from the stored
 * request and reply.
 */
package unnamed

internal class ReplyBlockInvoker(
    private val block: (ReplyMenuTarget) -> Unit,
    private val request: Group2,
    private val reply: GroupReply
) : (GroupReply) -> Unit {
    override fun invoke(it: GroupReply) {
        val target = ReplyMenuTarget(request, reply)
        block(target)
    }
}
