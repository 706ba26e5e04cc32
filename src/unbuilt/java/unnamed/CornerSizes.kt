/*
 * Builds corner sizes: a shared zero size that measures 0 for any density and size, or percent or
 * absolute sizes.
 */
package unnamed

object CornerSizes {

    val ZERO: FloatMeasurer = object : FloatMeasurer {
        override fun measureWidth(density: Density2, size: Long): Float = 0.0F

        override fun toString(): String = "ZeroCornerSize"
    }

    fun percent(i: Int): FloatMeasurer = PercentCornerSize(i)

    fun absolute(f: Float): FloatMeasurer = AbsoluteCornerSize(f)
}
