/*
 * Wraps factors in DensityImpl, and the single-argument form fixes the second factor at 1.
 */
package unnamed

object SizeFactory {
    fun createSquareSize(f: Float): Density2 {
        return DensityImpl(f, 1f)
    }

    fun createSize(widthFactor: Float, heightFactor: Float): Density2 {
        return DensityImpl(widthFactor, heightFactor)
    }
}
