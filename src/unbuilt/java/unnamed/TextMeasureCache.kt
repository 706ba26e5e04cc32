/*
 * Derives constraints whose minimum height fits a given number of text lines. It measures a
 * one-line and a two-line paragraph once to get the first-line height and the per-line step.
 * obtain reuses the passed instance, or a single static cached one, when direction, style, density
 * value and resolver identity all match. Otherwise it builds and caches a new one. getLineOffset
 * keeps the width bounds and maximum height from the packed constraints and replaces only the
 * minimum height.
 */
package unnamed

import kotlin.math.roundToInt

internal class TextMeasureCache private constructor(
    private val layoutDirection: TextLayoutDirection,
    private val fontFamily: TextStyleSpec,
    private val density: Density2,
    private val resolver: FontCollection.Loader
) {
    private val typeface: TextStyleSpec =
        TextStyleMerger.merge(fontFamily, layoutDirection)

    /**
     * NaN marks the measurements as not yet taken, and getLineOffset fills both together on first
     * use.
     */
    private var cachedLineStep = Float.NaN
    private var cachedBaseline = Float.NaN

    /**
     * Returns [layerPageId] with its minimum height raised to fit [textIndex] lines of text,
     * but not above its maximum height.
     */
    fun getLineOffset(
        textIndex: Int,
        layerPageId: Long
    ): Long {
        var baseline = cachedBaseline
        var lineStep = cachedLineStep
        // The two measurements give the first line's height and the extra height each further line
        // adds.
        if (baseline.isNaN() || lineStep.isNaN()) {
            baseline = measureParagraph(
                singleLineText,
                typeface,
                constraintsOf(),
                density,
                resolver,
                maxLines = 1
            ).height
            lineStep = measureParagraph(
                twoLineText,
                typeface,
                constraintsOf(),
                density,
                resolver,
                maxLines = 2
            ).height - baseline
            cachedBaseline = baseline
            cachedLineStep = lineStep
        }

        // One line keeps the existing minimum height. Otherwise the minimum is baseline plus one
        // step per extra line, rounded, then clamped to zero and the maximum height. Example:
        // baseline 20 and step 16 give 52 for three lines, 40 if the maximum height is 40, and 4
        // for zero lines.
        val pageOffset = if (textIndex == 1) {
            PackedConstraints.minHeight(layerPageId)
        } else {
            val rounded = (lineStep * (textIndex - 1) + baseline).roundToInt()
            val atLeastZero = if (rounded >= 0) {
                rounded
            } else {
                0
            }
            val maxHeight = PackedConstraints.maxHeight(layerPageId)
            if (atLeastZero > maxHeight) {
                maxHeight
            } else {
                atLeastZero
            }
        }

        val maxHeight = PackedConstraints.maxHeight(layerPageId)
        return constraintsOf(
            PackedConstraints.minWidth(layerPageId),
            PackedConstraints.maxWidth(layerPageId),
            pageOffset,
            maxHeight
        )
    }

    companion object {
        private var cachedInstance: TextMeasureCache? = null

        fun obtain(
            go: TextMeasureCache?,
            layoutDirection: TextLayoutDirection,
            fontFamily: TextStyleSpec,
            density: Density2,
            resolver: FontCollection.Loader
        ): TextMeasureCache {
            // Density is compared by its numeric value, so a different Density2 object with equal
            // density still reuses the instance, while the resolver must be the same object.
            if (go != null &&
                layoutDirection == go.layoutDirection &&
                fontFamily == go.fontFamily &&
                density.getDensity() == go.density.getDensity() &&
                resolver === go.resolver
            ) {
                return go
            } else {
                // cachedInstance is one static slot that holds only the most recently built
                // instance.
                val i = cachedInstance
                if (i != null &&
                    layoutDirection == i.layoutDirection &&
                    fontFamily == i.fontFamily &&
                    density.getDensity() == i.density.getDensity() &&
                    resolver === i.resolver
                ) {

                    return i
                } else {
                    val new = TextMeasureCache(
                        layoutDirection = layoutDirection,
                        fontFamily = TextStyleMerger.merge(fontFamily, layoutDirection),
                        density = density,
                        resolver = resolver
                    )
                    cachedInstance = new

                    return new
                }
            }
        }
    }
}
