/*
 * Maps a background color to its paired content color from a ColorPalette, and falls back to the
 * ambient content color when the palette has no match.
 */
package unnamed

object ColorResolver {
    @JvmField
    val defaultColors: StaticValueLocal<ColorPalette> =
        StaticValueLocal(DefaultColorsFactory)

    /**
     * Finds the content color paired with [background] in [colors].
     * @return the paired color, or [ArgbColor.Unspecified] if [background] is none of the palette's colors.
     */
    fun resolveColor(colors: ColorPalette, background: Long): Long {
        // The checks run in order, so a background equal to several palette colors takes the first
        // match. The primary variant shares onPrimary, and the secondary variant shares
        // onSecondary.
        return when {
            ArgbColor.same(background, colors.primary) -> (colors.onPrimaryState.value as ArgbColor).value
            ArgbColor.same(background, (colors.primaryVariantState.value as ArgbColor).value) -> (colors.onPrimaryState.value as ArgbColor).value
            ArgbColor.same(background, (colors.secondaryState.value as ArgbColor).value) -> (colors.onSecondaryState.value as ArgbColor).value
            ArgbColor.same(background, (colors.secondaryVariantState.value as ArgbColor).value) -> (colors.onSecondaryState.value as ArgbColor).value
            ArgbColor.same(background, (colors.backgroundState.value as ArgbColor).value) -> (colors.onBackgroundState.value as ArgbColor).value
            ArgbColor.same(background, colors.surface) -> colors.onSurface
            ArgbColor.same(background, colors.error) -> (colors.onErrorState.value as ArgbColor).value
            else -> ArgbColor.Unspecified
        }
    }


    /**
     * Reads the palette through the composer and uses the consumed LocalColors.contentColor
     * whenever resolveColor returns Unspecified.
     */
    fun resolveLocalColor(background: Long, composer: CompositionHandle): Long =
        DependencyAccessor.colors(composer)
            .let { resolveColor(it, background) }
            .takeIf { it != ArgbColor.Unspecified }
            ?: (composer.consume(LocalColors.contentColor) as ArgbColor).value
}
