/*
 * Fetches every media item concurrently and keys the results by media id. It wraps each usable
 * value in a UriHolder and sends the whole map as one HandleAllSegmentedAction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SegmentAllSuspend (private val list: List<GroupMedia>, private val presenter: GroupCollagePresenter, private val segmenter: ViewState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deferreds = list.map { media ->
            scope.async(tX.a()) {
                val clone = segmenter.service.fetch(media)
                media.id to clone
            }
        }
        // awaitAll fails if any fetch throws, and a duplicate media id keeps the last result.
        val clonedResults = deferreds.awaitAll().toMap()

        // An entry maps to null when getOrNull or its value is null, so every id stays in the map.
        val unwrappedSegments = clonedResults.mapValues { (media, result) ->
            result.getOrNull()?.value?.let { holder ->
                val segmentBytes = UriHolder(holder)
                segmentBytes
            }
        }
        presenter.actionChannel.emit(LoadAction.HandleAllSegmentedAction(unwrappedSegments))
    }

}
