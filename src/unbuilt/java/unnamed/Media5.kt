/*
 * An ItemId wrapping one GroupMediaId. Equality and hash both come from that id alone, so they
 * stay consistent.
 */
package unnamed

class Media(val mediaId: GroupMediaId) : ItemId() {
    override fun toString(): String = "Media(mediaId=$mediaId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Media) return false

        if (mediaId != other.mediaId) return false

        return true
    }

    override fun hashCode(): Int = mediaId.hashCode()

}
