package unnamed

/**
 * Platform-specific text style configuration
 *
 * Holds [PlatformSpanStyle] and [ParagraphStyle] configuration.
 */
class PlatformTextStyle internal constructor(
    /**
     * Controls the span style configuration for this style.
     */
    internal val spanStyle: PlatformSpanStyle?,

    /**
     * Controls the paragraph style configuration for this style.
     */
    val paragraphStyle: ParagraphStyle?
) {
    /**
     * Span style is always null here, so instances built this way compare equal exactly when their
     * ParagraphStyle values do.
     */
    constructor(includeFontPadding: Boolean = false) : this(
        spanStyle = null,
        paragraphStyle = ParagraphStyle(includeFontPadding)
    )

    /**
     * This mirrors the public constructor but takes a ParagraphMode instead of the padding flag.
     */
    private constructor(paragraphMode: ParagraphMode) : this(
        spanStyle = null,
        paragraphStyle = ParagraphStyle(paragraphMode)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false

        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false

        return true
    }

    /**
     * This hashes the same two fields that equals compares, with null counting as 0, so equal
     * styles hash equally.
     */
    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
