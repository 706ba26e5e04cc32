/*
 * Builds a replies result from cached reply items, loaded concurrently, and fresh tracks fetched
 * from the repository. From the fresh tracks it picks the newest non-excluded release inside a
 * window ending at windowEnd and fetches related tracks for it. Any failure in either fetch is
 * reported and turned into null rather than thrown. Cached items are then ordered with a
 * comparator built from each album's release date.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RepliesFetchCoroutine(private val query: String, private val sinceMillis: Long, private val cachedComponent: CachedComponent, private val windowEnd: z4a) {
    suspend operator fun invoke(scope: CoroutineScope): RepliesFetchResult? {
        val repository = cachedComponent.value as TrackRepository
        // Started before the fetches so the cache load overlaps them; it is awaited only after
        // related tracks resolve.
        val cacheJob = scope.async(block = z56(cachedComponent, sinceMillis, null, 0))
        // Fetch new tracks; a failure leaves them null
        val freshResult: Outcome = try {
            OutcomeSuccess(repository.fetchTrackInfos(sinceMillis, 100))
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
        reportOutcome(freshResult)
        val freshTracks = when (freshResult) {
            is OutcomeSuccess -> freshResult.value
            is OutcomeFailure -> null
        } as List<TrackInfo>?
        // Newest non-excluded track released between 18 units before windowEnd and windowEnd
        val latestTrack = if (freshTracks != null) {
            val windowStart = zel.e(windowEnd, 18, h24.b)
            freshTracks.filter {
                val releaseDate = it.releaseDate
                !it.excluded && releaseDate != null && releaseDate >= windowStart && releaseDate <= windowEnd
            }.maxByOrNull { it.releaseDate!! }
        } else {
            null
        }
        // A missing latest track or a failed related fetch both end as an empty list, never null.
        val related = if (latestTrack == null) {
            null
        } else {
            val relatedResult: Outcome = try {
                OutcomeSuccess(repository.fetchRelatedTracks(latestTrack, 50))
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            reportOutcome(relatedResult)
            when (relatedResult) {
                is OutcomeSuccess -> relatedResult.value
                is OutcomeFailure -> null
            } as List<Any?>?
        } ?: emptyList()
        // Null comes back only when the fresh fetch failed and the cache gave nothing; either
        // source alone is enough.
        val cached = cacheJob.await() as List<ReplyItem>?
        if (freshTracks == null && cached == null) {
            return null
        }
        val nextSince = sinceMillis
        val cachedItems = cached ?: emptyList()
        val tracksFiltered = (freshTracks ?: emptyList()).filter { it.releaseDate != null }
        val seenAlbums = mutableSetOf<kotlin.Any?>()
        // Set.add returns false on a repeat, so only the first track per albumId survives; albums
        // A, A, B keep tracks one and three.
        val tracks = tracksFiltered.filter { seenAlbums.add(it.albumId) }
        val albumMap = tracks.associate { it.albumId to it.releaseDate!! }
        val sortedItems = cachedItems.withIndex().sortedWith(at(10, u56(albumMap, 0))).map { it.value }
        return RepliesFetchResult(query, nextSince, related, sortedItems)
    }
}
