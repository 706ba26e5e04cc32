/*
 * Keeps per-label music picker data as JSON strings in a preference store: a capped list of
 * lowercased artist name to id pairs, and a capped list of recent picks. Every read takes the
 * first snapshot of store.data and decodes it, and a missing key or undecodable JSON reads as an
 * empty result. Each write re-reads the current list, merges the new items in front, trims the
 * list and replaces the whole key through store.dataStore.edit.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class MusicPickerLocalStore(
    val codec: Json
) {
    val store: PreferenceStore = PreferenceStore("MusicPickerLocalStore")

    companion object {
        // Builds the artist key by appending "_artist_ids", so label "morning" gives
        // "morning_artist_ids"; reads and writes both use it, so they share one entry.
        @JvmStatic
        fun artistIdsKey(scheduleLabel: String): PrefKey<String> =
            PrefKey<String>(scheduleLabel + "_artist_ids")
    }

    /**
     * Returns the stored pairs as a map; toMap keeps the later pair for a repeated name, so stored
     * [("abba",1),("abba",2)] reads as {abba=2}.
     */
    suspend fun loadArtistIds(scheduleLabel: String): Map<String, Long> {
        val key = artistIdsKey(scheduleLabel)
        val prefs = FlowReads.first(store.data as Flow<Preferences>)
        val json = (prefs as Preferences).get(key) as String?
        val parsed: List<Pair<String, Long>>? = json
            ?.let { raw ->
                val outcome: Outcome = try {
                    Success(
                        codec.decodeFromString(
                            ListSerializer(PairSerializer(String.serializer(), Long.serializer())),
                            raw
                        )
                    )
                } catch (e: Throwable) {
                    // Any throwable from decoding, such as malformed JSON or a wrong shape, is
                    // caught here instead of propagating, so corrupt stored data reads the same as
                    // no data.
                    Failure(e)
                }
                val value = when (outcome) {
                    is Success -> outcome.value
                    is Failure -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                value as List<Pair<String, Long>>?
            }
        return (parsed ?: emptyList<Pair<String, Long>>()).toMap()
    }

    /**
     * Returns picks in stored order, which addRecentPick writes newest first; a missing or
     * undecodable entry yields an empty list.
     */
    suspend fun loadRecentPicks(scheduleLabel: String): List<RecentPick> {
        // Must give the same key that addRecentPick writes.
        val key = PrefKey<String>("${scheduleLabel}_recent_picks")
        val prefs = FlowReads.first(store.data as Flow<Preferences>)
        val json = (prefs as Preferences).get(key) as String?
        val parsed: List<RecentPick>? = json
            ?.let { raw ->
                val outcome: Outcome = try {
                    Success(
                        codec.decodeFromString(
                            ListSerializer(RecentPick.serializer()),
                            raw
                        )
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
                val value = when (outcome) {
                    is Success -> outcome.value
                    is Failure -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                value as List<RecentPick>?
            }
        return parsed ?: emptyList<RecentPick>()
    }

    /**
     * Merges new name to id pairs into the stored list and drops stored entries whose name matches
     * a new name or one in discardArtistNames. For example, stored [("a",1),("b",2)], new {"B"=5}
     * and discard ["A"] give [("b",5)].
     */
    suspend fun updateArtistIds(
        scheduleLabel: String,
        artistIdToId: LinkedHashMap<String, Long>,
        discardArtistNames: ArrayList<String>
    ) {
        // With nothing to add or remove, the method returns before any read or write.
        if (artistIdToId.isEmpty() && discardArtistNames.isEmpty()) {
            return
        }
        // Lowercasing makes the matching ignore case; stored names were lowercased by this same
        // step, so comparing them as stored works.
        val normalized = artistIdToId.map { (name, id) -> Pair(name.lowercase(), id) }
        val discardArtistIds = normalized.map { (name, _) -> name }
        val preserveArtistIds = discardArtistNames.map { name -> name.lowercase() }
        // The set holds every name that must not survive from the stored list: new names, which
        // are re-added in front, and discarded names.
        val lowercase = (discardArtistIds + preserveArtistIds).toSet()
        val key = artistIdsKey(scheduleLabel)
        val prefs = FlowReads.first(store.data as Flow<Preferences>)
        val json = (prefs as Preferences).get(key) as String?
        val entries: List<Pair<String, Long>> = json
            ?.let { raw ->
                val outcome: Outcome = try {
                    Success(
                        codec.decodeFromString(
                            ListSerializer(PairSerializer(String.serializer(), Long.serializer())),
                            raw
                        )
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
                val value = when (outcome) {
                    is Success -> outcome.value
                    is Failure -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                value as List<Pair<String, Long>>?
            }
            .orEmpty()

        val filtered = entries.filterNot { (artistId, _) ->
            lowercase.contains(artistId)
        }
        val newKey = artistIdsKey(scheduleLabel)
        // New entries go first; at most 50 are kept.
        val remap = (normalized + filtered)

        // take(50) cuts from the tail, where the oldest stored entries sit; 3 new plus 49 kept
        // stored entries makes 52, so the last 2 stored ones are dropped.
        val newJson = codec.encodeToString(
            ListSerializer(PairSerializer(String.serializer(), Long.serializer())),
            remap.take(50)
        )
        // The whole key is replaced with the merged list, not patched.
        store.dataStore.edit { it[newKey] = newJson }
    }

    /**
     * siteId is the label for the key, and the parameter named scheduleLabel is the pick itself.
     * Adding a pick whose id is already stored moves it to the front: stored [A,B,C] plus B gives
     * [B,A,C].
     */
    suspend fun addRecentPick(
        siteId: String,
        scheduleLabel: RecentPick
    ) {
        val existing = loadRecentPicks(siteId)
        val without = existing.filter { it.id != scheduleLabel.id }
        // The new pick goes first; at most 10 are kept.
        val updated = (listOf(scheduleLabel) + without).take(10)
        // Built from the same "_recent_picks" suffix that loadRecentPicks reads.
        val key = PrefKey<String>(siteId + "_recent_picks")
        val newJson = codec.encodeToString(ListSerializer(RecentPick.serializer()), updated)
        store.dataStore.edit { it[key] = newJson }
    }
}
