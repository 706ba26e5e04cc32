/*
 * Turns a two-argument reaction callback into a one-argument one by fixing the media item given at
 * construction.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ItemClickHandler(
    private val onReaction: (GroupMedia, ReactionType) -> Unit,
    private val media: GroupMedia,
) : Function1<ReactionType, Unit> {
    override fun invoke(reaction: ReactionType) {
        onReaction(media, reaction)
    }
}
