/*
 * Collector wrapper that passes a media item state downstream only when its source equals the
 * given PlaybackSource.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val downstream: FlowCollector<VideoItemPlayer.MediaItemState>,
    private val filterKey: PlaybackSource
) : FlowCollector<VideoItemPlayer.MediaItemState> {

    override suspend fun emit(state: VideoItemPlayer.MediaItemState) {
        if (state.source == filterKey) {
            downstream.emit(state)
        }
    }
}
