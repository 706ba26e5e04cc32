/*
 * Data wrapper for one media track, printed as Track(info=...).
 */
package unnamed

public data class Track2(
    public val info: MediaTrack,
) : VideoGeneratorBase() {
    override fun toString(): String = "Track(info=$info)"
}
