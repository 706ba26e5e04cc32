/*
 * Holds an optional group, a list of items and a posted flag as one value. Equality, the hash code
 * and the text form are all built from these three fields.
 */
package unnamed

public class SavedMedia(
    public val group: Group?,
    public val items: List<Any?>,
    public val hasPosted: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedMedia) return false

        if (group != other.group) return false
        if (items != other.items) return false
        if (hasPosted != other.hasPosted) return false

        return true
    }

    override fun hashCode(): Int {
        // A null group hashes as 0. Each later field is folded in with the multiplier 31, so equal
        // instances always hash alike.
        var result = group?.hashCode() ?: 0
        result = 31 * result + items.hashCode()
        result = 31 * result + hasPosted.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedMedia(group=$group, today=$items, hasPosted=$hasPosted)"
    }
}
