/*
 * Maps a flattened slot index to the URIs that show it, where every media group owns two slots.
 * The URIs come from the player state's images map, which holds one Deferred per group. A running
 * Deferred yields one Uri.EMPTY placeholder. A missing, failed, empty or placeholder result starts
 * a fresh preparation in mutableState. An odd (second) slot also appends the next group's
 * completed URIs without their first.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
class MediaToDisplayFunction(private val receiver: SurfaceMediaPlayer) : (Int) -> List<Uri> {
    override fun invoke(flattenedIndex: Int): List<Uri> {
        val playerState = receiver.state.value
        val allMedia = playerState.media
        // Example: index 5 gives group 2 and is odd, so group 3's URIs are appended; index 4 gives
        // group 2 alone. The index must stay below twice the media count, or the lookup below
        // throws.
        val groupIndex = flattenedIndex / 2
        val currentGroupMedia = allMedia[groupIndex]
        val imagesMap = playerState.images
        val currentGroupLazy = imagesMap[currentGroupMedia]

        // A running preparation is not waited on; the frame gets a single empty placeholder.
        val currentGroupUris: List<Uri> = if (currentGroupLazy != null && !currentGroupLazy.isCompleted) {
            listOf(Uri.EMPTY)
        } else {
            var existingUris: List<Uri>? = null
            if (currentGroupLazy != null) {
                try {
                    // getCompleted throws for a failed or cancelled Deferred; the catch then
                    // leaves existingUris null.
                    existingUris = currentGroupLazy.getCompleted()
                } catch (e: Throwable) {
                    // Ignore error, existingUris remains null
                }
            }

            // Covers no entry, failure, an empty list and the placeholder list prepareCoroutine
            // returns. The new Deferred replaces the map entry, but this call still returns what
            // it already found.
            if (existingUris == null || existingUris.isEmpty() || existingUris.first() == Uri.EMPTY) {
                // Media preparation needed
                val deferredPreparation = receiver.prepare(currentGroupMedia)
                receiver.mutableState.update {
                    it.copy(images = it.images + (currentGroupMedia to deferredPreparation))
                }
            }

            var nextGroupUris: List<Uri>? = null
            // getOrNull gives null past the last group, so the last group's odd slot gets nothing
            // appended.
            if (flattenedIndex % 2 != 0) {
                val nextGroupMedia = allMedia.getOrNull(groupIndex + 1)
                val nextGroupLazy = if (nextGroupMedia != null) imagesMap[nextGroupMedia] else null

                nextGroupUris = if (nextGroupLazy != null) {
                     try {
                        // A next group that is still running or has failed throws here, and is
                        // treated as contributing nothing.
                        nextGroupLazy.getCompleted()
                     } catch (e: Throwable) {
                        null
                     }?.drop(1)
                } else {
                    null
                }
            }
            // Without a completed result for the current group, the placeholder is returned even
            // if next-group URIs exist.
            if (existingUris != null) {
                existingUris + (nextGroupUris ?: emptyList())
            } else {
                listOf(Uri.EMPTY)
            }
        }
        return currentGroupUris
    }
}
