/*
 * Data item pairing a group id and date string with an optional track and media list.
 */
package unnamed

data class VideoGenerator(
    val id: GroupId,
    val date: String,
    val track: MediaTrack?,
    val media: List<*>,
) : GeneratorItem()
