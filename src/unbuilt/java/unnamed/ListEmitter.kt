package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ListEmitter(private val loader: FeedLoader, private val mode: Byte) {
  suspend fun collectKeyframes(wrapped: KeyframeEntry): Any {
    val ids = wrapped.ids as List<*>
    // Any exception from the load or the list cast, other than cancellation, yields an empty list.
    return runCatching {
      loader.cacheStore.load(ids) as List<*>
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList<Any?>())
  }

  suspend fun emitGalleryUpdate(updated: List<*>) {
    loader.updates.emit(GalleryUpdated(updated))
  }

  suspend fun emitGalleryRemoval(removed: List<*>) {
    loader.updates.emit(GalleryRemoved(removed))
  }
}
