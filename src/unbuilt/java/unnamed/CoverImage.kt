/*
 * A serializable holder of an optional medium string; equality, hashing and text all come from
 * that one field, with a null medium hashing to 0.
 */
package unnamed

@Serializable
class CoverImage(val medium: String?) {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverImage) return false
        if (medium != other.medium) return false
        return true
    }

    override fun hashCode(): Int {
        return if (medium == null) 0 else medium.hashCode()
    }

    override fun toString(): String {
        return "CoverImage(medium=$medium)"
    }
}
