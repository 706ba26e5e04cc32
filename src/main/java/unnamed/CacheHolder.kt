package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The process-wide music track cache CachingFetcher reads and writes: tracks by their id, each with
 * the time in ms when it was cached. Writers swap the whole map with compareAndSet.
 */
object CacheHolder {
    @JvmField
    val entries = MutableStateFlow<Map<Long, CachedEntry>>(emptyMap())
}

/** One cached track and the time in ms when it was cached. */
data class CachedEntry(val track: TrackInfo, val timestamp: Long)
