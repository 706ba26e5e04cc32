/*
 * Media source identified by a URI string; equality, hashing and the text form all use only that
 * URI.
 */
package unnamed

class VideoFrame2(val uri: String) : MediaSource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoFrame2) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int = uri.hashCode()

    override fun toString(): String = "VideoFrame(uri=$uri)"
}
