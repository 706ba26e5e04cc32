/*
 * Converts between dp, px and sp using a density factor. The size variants unpack packed Long
 * sizes and map Unspecified to the other unit's Unspecified.
 */
package unnamed

interface Density2 : TextUnitConverter {
    val density: Float

    fun dpToPx(dp: Float): Float = density * dp

    fun pxToDp(px: Float): Float = px / density

    fun pxToSp(px: Float): Long = toSp(pxToDp(px))

    fun intPxToDp(px: Int): Float = px / density

    /**
     * Both positive and negative infinity map to Int.MAX_VALUE instead of being rounded. For
     * example, density 2 and dp 10.4 give 20.8, which is then rounded by MathUtils.
     */
    fun roundToPx(dp: Float): Int = dpToPx(dp).let { if (it.isInfinite()) Int.MAX_VALUE else MathUtils.roundToInt(it) }

    fun toDpSize(size: Long): Long = if (size != SizeFactory2.Unspecified)
        DpSizes.pack(pxToDp(SizeFactory2.getWidth(size)), pxToDp(SizeFactory2.getHeight(size)))
    else DpSize.Unspecified

    fun toPxSize(size: Long): Long = if (size != DpSize.Unspecified)
        Sizes.create(dpToPx(DpSize.getWidth(size)), dpToPx(DpSize.getHeight(size)))
    else SizeFactory2.Unspecified

    /**
     * Only sp-typed values convert: the result of toPx is scaled by density, and any other unit
     * type throws.
     */
    fun spToPx(size: Long): Float = when (Duration2.getType(size)) {
        TextUnit.SpUnit -> dpToPx(toPx(size))
        else -> throw IllegalStateException("Only Sp can convert to Px")
    }
}
