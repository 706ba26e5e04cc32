/*
 * Returns the same Ms0, built once from dp and sp, for every index.
 */
package unnamed

class FixedSpacingProvider(
    dp: Float,
    sp: Float
) : VectorConverter {

    private val size: Ms0 = Ms0(dp, sp)

    override fun get(index: Int): Ds0 {
        return size
    }
}
