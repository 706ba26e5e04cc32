/*
 * Adapts a media-id callback into a LIKE reaction on the fixed target reply.
 */
package unnamed

class ClickCallbackAdapter(
    private val callback: (GroupReply, GroupReaction.ReactionType) -> Unit,
    private val target: GroupReply
) : (GroupMediaId) -> Unit {
    override fun invoke(it: GroupMediaId) {
        callback(target, GroupReaction.ReactionType.LIKE)
    }
}
