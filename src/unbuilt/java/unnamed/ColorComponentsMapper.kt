/*
 * Converts a color into the animation color space, then packs its alpha, x, y and z components, in
 * that order, into a PointData.
 */
package unnamed

object ColorComponentsMapper : (Color2) -> PointData {
    override fun invoke(color: Color2): PointData {
        val converted = color.convert(ColorSpaceRegistry.animationSpace)
        return PointData(converted.alpha(), converted.x(), converted.y(), converted.z())
    }
}
