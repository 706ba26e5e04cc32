/*
 * A MediaHandle that carries a media list, with equality, hash code and text all based on that
 * list alone.
 */
package unnamed

class AllMediaLoaded(val media: List<Media>): MediaHandle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllMediaLoaded) return false

        // List equality compares elements in order, so handles holding equal media in the same
        // order are equal.
        if (media != other.media) return false

        return true
    }

    override fun hashCode(): Int {
        return media.hashCode()
    }

    override fun toString(): String {
        return "AllMediaLoaded(media=$media)"
    }
}
