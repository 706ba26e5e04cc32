/*
 * Adapts a two-argument handler into a one-argument function by always supplying the same stored
 * scope.
 */
package unnamed

class ForwardingAction(
    val handler: (GroupReplyViewModel, GroupReaction.ReactionType) -> Unit,
    val scope: GroupReplyViewModel
) : (GroupReaction.ReactionType) -> Unit {
    override fun invoke(p1: GroupReaction.ReactionType) {
        handler(scope, p1)
    }
}
