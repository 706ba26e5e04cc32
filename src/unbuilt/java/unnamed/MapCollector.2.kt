/*
 * Forwards every emitted MediaItem downstream, wrapped one-to-one in a
 * ScreenAction.LastMediaUpdate.
 */
package unnamed

class MapCollector(@JvmField val downstream: FlowCollector<ScreenAction.LastMediaUpdate>) : FlowCollector<MediaItem> {
    override suspend fun emit(value: MediaItem) {
        downstream.emit(ScreenAction.LastMediaUpdate(value))
    }
}
