/*
 * Wraps a media id as a ToolSource with a short toString.
 */
package unnamed

data class MediaWrapper(val mediaId: GroupMediaId) : ToolSource() {
    override fun toString(): String = "Media(mediaId=$mediaId)"
}
