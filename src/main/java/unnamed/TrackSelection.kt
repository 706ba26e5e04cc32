/*
 * Sealed selection type whose Selected case wraps a track that may be null.
 */
package unnamed

sealed class TrackSelection{
    data class Selected(
        val track:TrackInfo?
    ):TrackSelection()
}
