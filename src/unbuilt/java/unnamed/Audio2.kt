/*
 * Media item keyed by group id and URL; equality, hashing and the printed form all use exactly
 * these two fields.
 */
package unnamed

internal class Audio2(val id: GroupId, val url: String) : MediaItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Audio2) return false

        if (id != other.id) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so neither hash needs a null guard.
        return id.hashCode() * 31 + url.hashCode()
    }

    override fun toString(): String {
        return "Audio(id=$id, url=$url)"
    }
}
