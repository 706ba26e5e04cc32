package unnamed

/**
 * Groups the text, style, placeholders, line and overflow settings, density, direction, fonts,
 * locale and constraints into one comparable value.
 */
data class TextLayoutInput(
    val text: EditableText,
    val style: TextStyleKey,
    val placeholders: List<Any>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflowValue,
    val density: Density2,
    val layoutDirection: LayoutDirectionMode,
    val fontFamilyResolver: FontFamilyResolver,
    val defaultLocaleList: OverflowMode,
    val constraints: LayoutConstraints
)
