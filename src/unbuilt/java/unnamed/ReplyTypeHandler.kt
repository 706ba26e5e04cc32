/*
 * Turns a reaction chosen on a reply into a React event, with flag true, for the presenter.
 */
package unnamed

class ReplyTypeHandler(private val handler: ChatListPresenter) :
    Function2<GroupReply, ReactionType, Unit> {
    override fun invoke(reply: GroupReply, type: ReactionType) {
        handler.onEvent(ReplyEvent2.React(reply, type, true))
    }
}
