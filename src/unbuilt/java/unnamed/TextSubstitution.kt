package unnamed

/**
 * Holds the original text, its substitution and whether the substitution is shown.
 * @param originalText The original text
 * @param substitutedText The text shown when the substitution is active
 */
class TextSubstitution(
    val originalText: String,
    var substitutedText: String
) {
    var layoutCache: TextLayoutCache? = null
    var isShowingSubstitution = false

    /**
     * Equality and hash include the mutable substitutedText, isShowingSubstitution and
     * layoutCache. Changing one changes the hash, so an instance should not be mutated while it is
     * a key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false
        if (originalText != other.originalText) return false
        if (substitutedText != other.substitutedText) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false
        return true
    }

    override fun hashCode(): Int {
        var result = originalText.hashCode()
        result = result * 31 + substitutedText.hashCode()
        result = result * 31 + isShowingSubstitution.hashCode()
        result = result * 31 + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
}
