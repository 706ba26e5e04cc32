/*
 * Gathers candidate tracks for a query from up to five artists and a list of workers. It records
 * changed per-artist versions and may top up with tracks similar to the user's own song. It then
 * merges, spaces and caps the result. Artist and worker loads run concurrently in one
 * coroutineScope: a null artist result counts as a failure, while an exception from any load
 * aborts the whole call.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SourceResolver(
    private val request: MusicPickerSeeds,
    private val store: ActionCallbackHolder,
    private val query: String,
    private val workers: ArrayList<CachedListRequest>,
    private val options: CalendarDate
) {
    suspend fun resolve(): List<MediaTrack> = coroutineScope {
        val artists = request.artistNames.distinct().take(5)

        val versions = store.versionStore.loadLatest(query)
        // Worker jobs start only when at least one artist name exists. With none, both
        // totalAttempts and failures start at 0.
        val entries = if (artists.isEmpty()) emptyList() else workers
        val trackJobs = entries.map { sp ->
            async { store.async(sp) }
        }
        val itemJobs = artists.map { artist ->
            async { store.loadArtist(artist, versions, options) }
        }

        val itemResults = itemJobs.awaitAll()
        val allItems = itemResults.filterNotNull()

        var totalAttempts = artists.size
        var failures = itemResults.count { it == null }

        // Versions that are new or differ from the stored ones
        val dirty = allItems
            .filter { res -> res.version?.let { v -> versions[res.name.lowercase(Locale.ROOT)] != v } ?: false }
            .associate { it.name to it.version!! }

        val unknown = allItems.filter { it.version == null }.map { it.name }
        // dirty looks up stored versions by the lowercased name but keeps each item's name as
        // given. Names whose load produced no version go in unknown.
        store.versionStore.saveChanges(query, dirty, unknown)

        val trackMap = allItems.mapNotNull { it.version }.toSet()
        val own = request.seedTrack
        // Keeps only worker tracks whose info.id equals a version returned by an artist load.
        val relatedItemById = trackJobs.awaitAll().flatten().filter {
            trackMap.contains(it.info.id)
        }
        var tracks = Tracks(
            own,
            relatedItemById,
            allItems.map { it.primary },
            allItems.map { it.secondary },
            emptyList()
        )

        val ownId = request.ownSong?.info?.id ?: 0L
        // Too few tracks: try to fill up with tracks similar to the user's own song
        if (ownId > 0 && MediaTrackMerger.merge(tracks).tracks.size < 20) {
            // This extra attempt counts toward totalAttempts. A thrown error becomes
            // OutcomeFailure and adds one failure.
            totalAttempts++
            val outcome = try {
                OutcomeSuccess(coroutineScope { store.loadSimilar(ownId) })
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            reportOutcome(outcome)
            val similar = when (outcome) {
                is OutcomeSuccess -> outcome.value
                is OutcomeFailure -> null
            } as List<MediaTrack>?
            if (similar == null) {
                failures++
            } else {
                tracks = Tracks(
                    tracks.seed,
                    tracks.related,
                    tracks.primary,
                    tracks.secondary,
                    similar
                )
            }
        }
        finish(tracks, totalAttempts, failures)
    }

    private suspend fun finish(tracks: Tracks, totalAttempts: Int, failures: Int): List<MediaTrack> {

        val merged = MediaTrackMerger.merge(tracks)

        val ranked = merged.tracks
        val rankedSize = ranked.size
        var finalList: List<MediaTrack> = ranked.toList()

        // At most 3 tracks per artist among the first 15; held-back tracks follow once 15 are placed
        val spaced = ArrayList<MediaTrack>()
        val heldBack = ArrayList<MediaTrack>()
        val perArtist = LinkedHashMap<String, Int>()
        // Example: with ranked artists A,A,A,A,B, the fourth A waits in heldBack and is appended
        // right after the 15th placed track. Past 15, tracks are added without the per-artist
        // check.
        for (track in finalList) {
            if (spaced.size >= 15) {
                spaced.add(track)
                continue
            }
            val key = MediaTrackMerger.artistKey(track)
            val count = perArtist[key] ?: 0
            if (count >= 3) {
                heldBack.add(track)
                continue
            }
            perArtist[key] = count + 1
            spaced.add(track)
            if (spaced.size == 15) {
                spaced.addAll(heldBack)
                heldBack.clear()
            }
        }
        // If fewer than 15 tracks could be placed, the spacing is dropped and the ranked order is
        // kept.
        if (spaced.size >= 15) {
            finalList = spaced
        }
        if (rankedSize < 20) {
            merged.append(tracks.fallback)
            // Only the entries past the original rankedSize, present once the fallback is
            // appended, are added after the spaced list.
            finalList = finalList + merged.tracks.drop(rankedSize)
        }
        val result = finalList.take(60)

        // Throws only if some source failed and either nothing is left or every attempt failed.
        // For example, 3 attempts with 1 failure and some tracks returns normally.
        if (
            failures > 0 &&
            (result.isEmpty() || failures == totalAttempts)
        ) {
            throw CodedException(
                "Every for you source failed",
                6
            )
        }

        return result
    }
}
