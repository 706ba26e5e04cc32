/*
 * Shows reactions for the media at the current page. The lookup is remembered per collection and
 * page index, and getOrNull gives null past the end, in which case nothing is drawn. Each callback
 * binds that media, so GroupReactions supplies only the reaction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ReactionPicker(
    modifier: Modifier = Modifier,
    state: AlbumState,
    group: GroupInfo,
    sendReaction: (GroupMedia, ReactionType?) -> Unit,
    removeReaction: (GroupMedia, ReactionType?) -> Unit,
) {
    val media = remember(group.collection, state.currentPageIndex) {
        derivedState {
            group.collection.getOrNull(state.currentPageIndex)
        }
    }.value
    media?.let {
        GroupReactions(
            modifier = modifier,
            reactions = it.reactions,
            sendReaction = { reaction -> sendReaction(it, reaction) },
            removeReaction = { reaction -> removeReaction(it, reaction) }
        )
    }
}
