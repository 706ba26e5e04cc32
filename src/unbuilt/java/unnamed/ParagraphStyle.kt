/*
 * Holds nine paragraph settings as an immutable value. init checks lineHeight before storing it,
 * equals and hashCode cover all nine fields, merge hands both styles to ParagraphMerger, and
 * toString renders the Int codes through describe helpers. lineHeight is a packed Long read and
 * compared through PackedUnits rather than as a plain number.
 */
package unnamed

/**
 * Paragraph-level text style: alignment, direction, line height, indentation, line breaking,
 * hyphenation and text motion.
 */
class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    lineHeight: Long,
    val textIndent: TextIndentSpec?,
    val platformStyle: PlatformStyleSpec?,
    val lineHeightStyle: LineHeightSpec?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotionSpec?,
) : StyleAnnotation {
    /**
     * Assigned only in init, after the sign check.
     */
    val lineHeight: Long

    init {
        // An unspecified line height (NaN) is not checked.
        if (!PackedUnits.equal(lineHeight, DimensionFactory.pack(Float.NaN, 0L))) {
            // A value of -2f reports a violation and 0f passes. Construction goes on only if
            // reportViolation returns.
            if (!(PackedUnits.value(lineHeight) >= 0.0f)) {
                PreconditionChecks.reportViolation("lineHeight can't be negative (${PackedUnits.value(lineHeight)})")
            }
        }
        this.lineHeight = lineHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        // Packed values are compared through PackedUnits.equal, not with Long inequality.
        if (!PackedUnits.equal(lineHeight, other.lineHeight)) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textAlign
        result = 31 * result + textDirection
        // The hash uses the raw packed Long.
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak
        result = 31 * result + hyphens
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a new ParagraphStyle that is a combination of this style and the given [other]
     * style. If the given [other] is null, return this.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // A null other returns this same instance, not a copy.
        if (other == null) return this

        // This style is the base, and each of other's nine fields is passed individually.
        return ParagraphMerger.merge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion,
        )
    }

    override fun toString(): String {
        // Int codes become readable names through describe helpers; absent specs print as null.
        return "ParagraphStyle(" +
                "textAlign=${BrushHolder.describe(textAlign)}, " +
                "textDirection=${TextDirections.describe(textDirection)}, " +
                "lineHeight=${PackedUnits.format(lineHeight)}, " +
                "textIndent=$textIndent, " +
                "platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, " +
                "lineBreak=${LineBreaks.describe(lineBreak)}, " +
                "hyphens=${HyphenModes.describe(hyphens)}, " +
                "textMotion=$textMotion)"
    }
}
