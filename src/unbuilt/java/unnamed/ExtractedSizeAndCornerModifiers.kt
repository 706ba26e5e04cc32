/*
 * Splits modifiers into size-and-corner ones and the rest, which defaults to DefaultModifier.
 */
package unnamed

data class ExtractedSizeAndCornerModifiers(
    val sizeAndCornerModifiers: Modifier3,
    val nonSizeOrCornerModifiers: Modifier3 = DefaultModifier,
)
