/*
 * Builds PaddingValues from CornerSizes: a default with every side at 50 percent, and a factory
 * taking absolute per-side values that default to zero.
 */
package unnamed

object PaddingDefaults {
    val Default: PaddingValues = run {
        val v = CornerSizes.percent(50)
        PaddingValues(v, v, v, v)
    }

    fun paddingValues(
        start: Float = 0f,
        top: Float = 0f,
        end: Float = 0f,
        bottom: Float = 0f
    ): PaddingValues {
        return PaddingValues(
            CornerSizes.absolute(start),
            CornerSizes.absolute(top),
            CornerSizes.absolute(end),
            CornerSizes.absolute(bottom)
        )
    }
}
