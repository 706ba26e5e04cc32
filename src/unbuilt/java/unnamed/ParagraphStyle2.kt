package unnamed

/**
 * UI related attributes applied to a paragraph.
 *
 * @param textAlign The alignment of the paragraph.
 * @param textDirection The algorithm to be used to resolve the final text direction:
 * Left To Right or Right To Left.
 * @param lineHeight Line height for the paragraph, e.g. SP or EM.
 * @param textIndent The indentation for the paragraph.
 * @param platformStyle Platform specific parameters.
 * @param lineHeightStyle the configuration for line height such as alignment.
 * @param lineBreak The line breaking configuration for the text.
 * @param hyphens The configuration of hyphenation.
 * @param textMotion The configuration of motion of text.
 */
class ParagraphStyle2 constructor(
	val textAlign: TextAlignValue = TextAlignValue.Unspecified,
	val textDirection: TextDirectionValue = TextDirectionValue.Unspecified,
	val lineHeight: TextUnitValue = TextUnitValue.Unspecified,
	val textIndent: TextIndentSpec? = null,
	val platformStyle: TextPlatformStyle? = null,
	val lineHeightStyle: LineHeightOptions? = null,
	val lineBreak: LineBreakValue = LineBreakValue.Unspecified,
	val hyphens: HyphensValue = HyphensValue.Unspecified,
	val textMotion: TextMotionSpec? = null,
) {
	/**
	 * Nullable overload; a null align, direction, line break or hyphens becomes Unspecified.
	 */
	constructor(
		textAlign: TextAlignValue? = null,
		textDirection: TextDirectionValue? = null,
		lineHeight: TextUnitValue = TextUnitValue.Unspecified,
		textIndent: TextIndentSpec? = null,
		platformStyle: TextPlatformStyle? = null,
		lineHeightStyle: LineHeightOptions? = null,
		lineBreak: LineBreakValue? = null,
		hyphens: HyphensValue? = null,
		textMotion: TextMotionSpec? = null,
	) : this(
		textAlign ?: TextAlignValue.Unspecified,
		textDirection ?: TextDirectionValue.Unspecified,
		lineHeight,
		textIndent,
		platformStyle,
		lineHeightStyle,
		lineBreak ?: LineBreakValue.Unspecified,
		hyphens ?: HyphensValue.Unspecified,
		textMotion,
	)
	
	/**
	 * Leaves platform style, line height style and text motion null, and line break and hyphens
	 * Unspecified.
	 */
	constructor(
		textAlign: TextAlignValue? = null,
		textDirection: TextDirectionValue? = null,
		lineHeight: TextUnitValue = TextUnitValue.Unspecified,
		textIndent: TextIndentSpec? = null,
	) : this(
		textAlign ?: TextAlignValue.Unspecified,
		textDirection ?: TextDirectionValue.Unspecified,
		lineHeight,
		textIndent,
		null,
		null,
		LineBreakValue.Unspecified,
		HyphensValue.Unspecified,
		null,
	)
	
	/**
	 * Line break and hyphens stay Unspecified and text motion stays null.
	 */
	constructor(
		textAlign: TextAlignValue? = null,
		textDirection: TextDirectionValue? = null,
		lineHeight: TextUnitValue = TextUnitValue.Unspecified,
		textIndent: TextIndentSpec? = null,
		platformStyle: TextPlatformStyle? = null,
		lineHeightStyle: LineHeightOptions? = null,
	) : this(
		textAlign ?: TextAlignValue.Unspecified,
		textDirection ?: TextDirectionValue.Unspecified,
		lineHeight,
		textIndent,
		platformStyle,
		lineHeightStyle,
		LineBreakValue.Unspecified,
		HyphensValue.Unspecified,
		null,
	)
	
	/**
	 * Only text motion is left null here.
	 */
	constructor(
		textAlign: TextAlignValue? = null,
		textDirection: TextDirectionValue? = null,
		lineHeight: TextUnitValue = TextUnitValue.Unspecified,
		textIndent: TextIndentSpec? = null,
		platformStyle: TextPlatformStyle? = null,
		lineHeightStyle: LineHeightOptions? = null,
		lineBreak: LineBreakValue? = null,
		hyphens: HyphensValue? = null,
	) : this(
		textAlign ?: TextAlignValue.Unspecified,
		textDirection ?: TextDirectionValue.Unspecified,
		lineHeight,
		textIndent,
		platformStyle,
		lineHeightStyle,
		lineBreak ?: LineBreakValue.Unspecified,
		hyphens ?: HyphensValue.Unspecified,
		null,
	)
	
	init {
		// The negated >= also rejects NaN, since NaN >= 0 is false. An Unspecified line height is
		// never checked. For example, -1f throws IllegalStateException with "lineHeight can't be
		// negative (-1.0)".
		if(lineHeight != TextUnitValue.Unspecified && !(lineHeight.value >= 0f)) {
			kotlin.error("lineHeight can't be negative ${'('}${lineHeight.value}${')'}")
		}
	}
	
	/**
	 * Returns the ParagraphStyle that merges the [other] ParagraphStyle
	 * into this ParagraphStyle.
	 *
	 * If the [other] ParagraphStyle is null, this ParagraphStyle is returned.
	 */
	fun merge(other: ParagraphStyle2?): ParagraphStyle2 {
		// A null other returns this very instance, not a copy.
		if(other == null) return this
		
		// Every field of other is handed to mergeParagraphStyle with this as the base, so that
		// function alone decides which value wins.
		return mergeParagraphStyle(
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
	
	/**
	 * Compares all nine fields; any field added here must also be added to hashCode to keep equal
	 * styles hashing alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ParagraphStyle2) return false
		
		if (textAlign != other.textAlign) return false
		if (textDirection != other.textDirection) return false
		if (lineHeight != other.lineHeight) return false
		if (textIndent != other.textIndent) return false
		if (platformStyle != other.platformStyle) return false
		if (lineHeightStyle != other.lineHeightStyle) return false
		if (lineBreak != other.lineBreak) return false
		if (hyphens != other.hyphens) return false
		if (textMotion != other.textMotion) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		// Null fields hash as 0 through the nullable hashCode extension, so null style parts never
		// throw here.
		var result = textAlign.hashCode()
		result = 31 * result + textDirection.hashCode()
		result = 31 * result + lineHeight.hashCode()
		result = 31 * result + textIndent.hashCode()
		result = 31 * result + platformStyle.hashCode()
		result = 31 * result + lineHeightStyle.hashCode()
		result = 31 * result + lineBreak.hashCode()
		result = 31 * result + hyphens.hashCode()
		result = 31 * result + textMotion.hashCode()
		return result
	}
	
	override fun toString(): kotlin.String {
		return "ParagraphStyle(" + "textAlign=$textAlign, " +
				"textDirection=$textDirection, " +
				"lineHeight=$lineHeight, " +
				"textIndent=$textIndent, " +
				"platformStyle=$platformStyle, " +
				"lineHeightStyle=$lineHeightStyle, " +
				"lineBreak=$lineBreak, " +
				"hyphens=$hyphens, " +
				"textMotion=$textMotion" + ')'
	}
}
