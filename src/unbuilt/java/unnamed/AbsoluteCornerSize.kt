/*
 * Fixed dp corner size that converts its dp to pixels and ignores the passed size.
 */
package unnamed

internal data class AbsoluteCornerSize(private val size: DpValue) : FloatMeasurer {
    override fun measureWidth(density: Density2, size: Long): Float =
        density.dpToPx(this.size.value)

    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
