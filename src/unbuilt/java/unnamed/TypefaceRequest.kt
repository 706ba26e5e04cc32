/*
 * Value object identifying a requested typeface by family, weight, style, synthesis and a
 * resource-loader cache key. Because its equals and hashCode agree, equal requests hash alike and
 * can act as the same map key.
 */
package unnamed

/**
 * Describes a requested typeface. Equality and hashing cover every field.
 */
internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: TextStyle2,
    val fontStyle: FontStyle,
    val fontSynthesis: FontSynthesis,
    val resourceLoaderCacheKey: Any?
) {

    /**
     * Compares fields in declaration order and stops at the first mismatch; both nullable fields
     * compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31, with nulls adding 0. For example, with every hash 0
     * except fontWeight at 1, the result is 31^3 = 29791; larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyle, " +
            "fontSynthesis=$fontSynthesis, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
