/*
 * Blends the foreground, at the given alpha, onto the surface, then blends that result with the
 * background. It returns (higher luminance + 0.05) / (lower luminance + 0.05), which is never
 * below 1.
 */
package unnamed

object ContrastRatio {
    fun calculate(foreground: Long, foregrounAlpha: Float, background: Long, surface: Long): Float {
        val contentEmphasisColor = Color.withAlpha(foreground, foregrounAlpha)
        val blended = ColorConverter.blend(contentEmphasisColor, surface)
        val lum1 = ColorConverter.luminance(ColorConverter.blend(background, blended)) + 0.05f
        val lum2 = ColorConverter.luminance(blended) + 0.05f
        return maxOf(lum1, lum2) / minOf(lum1, lum2)
    }
}
