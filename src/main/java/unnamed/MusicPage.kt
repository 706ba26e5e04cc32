/*
 * Pairs a list of tracks with a nullable next index.
 */
package unnamed

data class MusicPage(
    @JvmField val tracks: ArrayList<*>,
    @JvmField val nextIndex: Int?,
)
