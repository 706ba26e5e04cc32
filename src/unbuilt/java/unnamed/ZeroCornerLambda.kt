/*
 * Ignores the segment and returns whatever CornerSizes.create() builds.
 */
package unnamed

object ZeroCornerLambda : (Refresher2.Segment) -> Any {
        override fun invoke(p1: Refresher2.Segment): Any {
            return CornerSizes.create()
        }
    }
