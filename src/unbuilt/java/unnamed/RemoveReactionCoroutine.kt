/*
 * Suspend block that runs the presenter's reactionChange with the stored media and reaction and
 * the flag false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RemoveReactionCoroutine(
    private val presenter: AlbumPresenter,
    private val group: GroupMedia,
    private val reaction: ReactionType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.reactionChange.execute(ReactionChangeParams(group, reaction, false))
    }
}
