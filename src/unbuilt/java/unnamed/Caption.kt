package unnamed

/**
 * A caption style to render a single caption with.
 */
data class Caption private constructor(
    /**
     * The font ID of the font to use.
     */
    val fontId: String,
    /**
     * The font size to use for the text.
     */
    val fontSize: Float,
    /**
     * The color of the text.
     */
    val color: q0i,
    /**
     * The alignment of the text.
     */
    val alignment: CaptionAlignment,
    /**
     * The maximum number of lines to show.
     */
    val maxLines: Byte,
    /**
     * The height of a line to use.
     */
    val lineHeight: Float?,
    /**
     * The letter spacing of the text.
     */
    val letterSpacing: Float,
) {
    /**
     * maxLines is narrowed with toByte, so values above 127 wrap. For example, 200 becomes -56.
     */
    constructor(
        fontId: String,
        fontSize: Float,
        color: q0i,
        alignment: CaptionAlignment,
        maxLines: Int,
        lineHeight: Float?,
        letterSpacing: Float
    ) : this(fontId, fontSize, color, alignment, maxLines.toByte(), lineHeight, letterSpacing)
}
