/*
 * Builds a two-way ColorValue and ColorVector converter for a given ShaderSpec by pairing
 * ColorComponentsMapper with a VectorToColorMapper for that spec.
 */
package unnamed

internal object ProfileFactory : (ShaderSpec) -> BidirectionalConverter<ColorValue, ColorVector> {
    override fun invoke(p1: ShaderSpec): BidirectionalConverter<ColorValue, ColorVector> {
        return VectorConverters.createTwoWayConverter(ColorComponentsMapper, VectorToColorMapper(p1))
    }
}
