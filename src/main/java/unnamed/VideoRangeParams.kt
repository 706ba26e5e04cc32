/*
 * Pairs a video with a millisecond time range, printed as Params.
 */
package unnamed

data class VideoRangeParams constructor(
    val video: Video3,
    val rangeMs: TimeRange,
) {
    override fun toString(): String = "Params(video=$video, rangeMs=$rangeMs)"
}
