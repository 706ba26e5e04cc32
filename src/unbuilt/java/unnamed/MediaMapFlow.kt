/*
 * Maps a MediaItem flow to LastMediaUpdate actions, subscribing upstream through a fresh
 * MapCollector on each collect.
 */
package unnamed

class MediaMapFlow(@JvmField val upstream: Flow<MediaItem>) : Flow<ScreenAction.LastMediaUpdate> {
    override suspend fun collect(collector: FlowCollector<ScreenAction.LastMediaUpdate>) {
        upstream.collect(
            MapCollector(collector),
        )
    }
}
