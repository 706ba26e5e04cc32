/*
 * Value object pairing a base string with a segmented flag; equality, hashing and text form all
 * use both fields.
 */
package unnamed

internal class AvatarPreview(
    val base: String,
    val isSegmented: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarPreview) return false

        if (base != other.base) return false
        if (isSegmented != other.isSegmented) return false

        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // Equal pairs always produce equal hashes, since both fields feed the 31-based fold.
        result = 31 * result + isSegmented.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvatarPreview(base=$base, isSegmented=$isSegmented)"
    }
}
