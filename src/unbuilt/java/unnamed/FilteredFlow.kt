/*
 * Flow that exposes only the upstream media item states whose source matches the given
 * PlaybackSource.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<VideoItemPlayer.MediaItemState>,
    private val filterKey: PlaybackSource
) : Flow<VideoItemPlayer.MediaItemState> {

    override suspend fun collect(collector: FlowCollector<VideoItemPlayer.MediaItemState>) {
        // Each collect call opens its own upstream collection.
        upstream.collect(FilterCollector(collector, filterKey))
    }
}
