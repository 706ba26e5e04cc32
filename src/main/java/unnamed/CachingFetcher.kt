/*
 * Serves tracks from a shared map keyed by track id, calling the repository only when an entry is
 * missing or at least 14 minutes old, and then merging the fetched track back into the map.
 */
package unnamed

class CachingFetcher(
    val repository: DeezerMediaAdapter
) : UseCase<TrackInfo, TrackInfo>() {

    companion object {
        @JvmStatic
        fun updateCache(tracks: List<TrackInfo>) {
            val now = SdkDependentFactory.FACTORY.now().toEpochMillis()
            val fresh = tracks.map { it.id to CachedEntry(it, now) }.toMap()
            // Retries whenever another writer replaced the map in between; for duplicate ids, the
            // fresh entries win.
            while (true) {
                val mediaTrackCollection = CacheHolder.entries.value
                val merged = mediaTrackCollection + fresh
                if (CacheHolder.entries.compareAndSet(mediaTrackCollection, merged)) {
                    break
                }
            }
        }
    }

    override suspend fun doWork(track: TrackInfo): TrackInfo {
        // An entry 780000 ms old is returned as is; one 840000 ms old is fetched again.
        return CacheHolder.entries.value[track.id].let {
            // cache gate
            if (it == null || SdkDependentFactory.FACTORY.now().toEpochMillis() - it.timestamp >= 14 * 60 * 1000L) {
                // if no cache or cache expired, we fetch
                val fetched = repository.fetchPreview(track)
                updateCache(tracks = listOf(fetched))

                fetched

            } else {
                it.track
            }
        }
    }


}
