package unnamed

object TextMeasurer {
    /**
     * Ten 'H' characters, used as sample text for measuring a single line.
     */
    val defaultText = "H".repeat(10)
    
    /**
     * Returns the measured width and height, each rounded, packed into one Long.
     */
    fun measureTextSize(
        style: TextStyle,
        density: Density2,
        fontFamilyResolver: FontFamily.Resolver,
        text: String,
        maxLines: Int
    ): Long {
        return ContentItemFactory.createItem(
            text,
            style,
            ConstraintsFactory.create(0, 0, 15),
            density,
            fontFamilyResolver,
            emptyList(),
            maxLines,
            64
        ).let { item ->
            Intensities.pack(
                width = Rounding.round(item.buffer.width),
                height = Rounding.round(item.height())
            )
        }
    }

    /**
     * Gives the size of one line of defaultText in the given style.
     */
    fun measureDefaultTextSize(
        style: TextStyle,
        density: Density2,
        fontFamilyResolver: FontFamily.Resolver,
    ) = measureTextSize(
        style = style,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        text = defaultText,
        maxLines = 1
    )
}
