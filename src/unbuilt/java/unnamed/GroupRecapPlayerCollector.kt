/*
 * Builds at most one video-generator media source from a group's media, using the recap's date,
 * its music track and a seeded shuffle, and passes it to the result sink as a list.
 */
package unnamed

import kotlin.random.Random

internal class GroupRecapPlayerCollector(
    private val items: List<GroupMedia>,
    private val playerState: GroupRecapState,
    private val resultSink: ParamsHolder
) {
    suspend operator fun invoke() {
        val videoRes = items
            .takeIf { it.isNotEmpty() }
            ?.let { media ->
                MediaSource.VideoGenerator(
                    date = playerState.date,
                    track = playerState.musicTrack,
                    // Order is shuffled deterministically from the recap seed
                    media = media.shuffled(Random(playerState.seed))
                )
            }
        // An empty items list gives null here, so the sink is still called, with an empty list.
        resultSink.applyItems(listOfNotNull(videoRes))
    }
}
