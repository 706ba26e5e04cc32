/*
 * Media item carrying a date, an optional track and a list of media strings.
 */
package unnamed

data class VideoGenerator2(
    override val id: GroupId,
    val date: String,
    val track: MediaTrack?,
    val media: List<String>
) : MediaItem() {

    /**
     * The printed label is VideoGenerator.
     */
    override fun toString(): String =
        "VideoGenerator(id=$id, date=$date, track=$track, media=$media)"
}
