/*
 * Pairs an od0 text with a tub offset mapping. Equality, hash and toString all cover both fields.
 */
package unnamed

public class TransformedText(
    public val text: od0,
    public val offsetMapping: tub
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false
        return text == other.text && offsetMapping == other.offsetMapping
    }

    public override fun hashCode(): Int {
        var result = text.hashCode()
        // Combines both hashes with a multiplier of 31, matching equals, which compares both
        // fields.
        result = result * 31 + offsetMapping.hashCode()
        return result
    }

    public override fun toString(): String = "TransformedText(text=$text, offsetMapping=$offsetMapping)"
}
