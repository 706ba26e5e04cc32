/*
 * Takes the item at the given index and wraps its player's state flow with that item and index. It
 * then forwards every emission to the collector, suspending until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun MediaItemsCompositePlayer.collectItemsFlat(
    collector: FlowCollector<VideoItemPlayer.MediaItemState>,
    itemsPair: Pair<List<MediaFilter>, Int>,
) {
    val (items, index) = itemsPair
    val mediaItem = items[index]
    val playerState = getPlayerFor(mediaItem).playerState()
    val selector = IndexedMediaItemStateFlow(MediaItemStateFlow(playerState, mediaItem), index)

    collector.emitAll(selector)
}
