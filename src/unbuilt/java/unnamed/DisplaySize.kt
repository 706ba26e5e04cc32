/*
 * Holds a placeholder's width, height and vertical alignment, and rejects unspecified sizes when
 * it is built. Equality, hashing and the text form all use the same three fields.
 */
package unnamed

/**
 * Size and vertical alignment of a text placeholder.
 */
class DisplaySize(
    width: TextUnit,
    height: TextUnit,
    val placeholderVerticalAlign: PlaceholderVerticalAlign
) {
    /**
     * The width of text placeholder in [TextUnit].
     */
    val width: TextUnit

    /**
     * The height of text placeholder in [TextUnit].
     */
    val height: TextUnit

    /**
     * The fields are assigned only after both checks pass, so passing TextUnit.Unspecified throws
     * IllegalArgumentException and no instance with an unspecified size can exist.
     */
    init {
        require(!width.isUnspecified) { "width cannot be TextUnit.Unspecified" }
        require(!height.isUnspecified) { "height cannot be TextUnit.Unspecified" }
        this.width = width
        this.height = height
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplaySize) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (placeholderVerticalAlign != other.placeholderVerticalAlign) return false
        return true
    }

    /**
     * Combines the three hashes with multiplier 31, in the order equals compares them, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + placeholderVerticalAlign.hashCode()
        return result
    }

    /**
     * The label reads Placeholder rather than the class name.
     */
    override fun toString(): String {
        return "Placeholder(width=$width, height=$height, " +
                "placeholderVerticalAlign=$placeholderVerticalAlign)"
    }
}
