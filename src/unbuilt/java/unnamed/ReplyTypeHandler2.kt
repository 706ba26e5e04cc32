/*
 * Forwards a reply and reaction type to the presenter as a ReplyReaction event with false.
 */
package unnamed

internal class ReplyTypeHandler2(private val handler: ChatListPresenter) :
    (GroupReply, GroupReaction.ReactionType) -> Unit {
    override fun invoke(reply: GroupReply, type: GroupReaction.ReactionType) {
        handler.onEvent(ReplyEvent2.ReplyReaction(reply, type, false))
    }
}
