/*
 * Holds one playback source: an id, a URL, a playback range that by default spans 0 to
 * Long.MAX_VALUE, and a background separation flag.
 */
package unnamed

data class PlayerSource(
    val sourceId: GroupId,
    val url: String,
    val playbackRange: LongRange = 0..Long.MAX_VALUE,
    val useBackgroundSeparation: Boolean = false,
) {

    override fun toString(): String =
        "JacklinPlayerSource(id=" + sourceId + ", url=" + url + ", playbackRangeMs=" + playbackRange +
            ", useBackgroundSeparation=" + useBackgroundSeparation + ")"
}
