/*
 * Exposes ProfileFactory as a static field that builds color converters from a ShaderSpec.
 */
package unnamed

object TransitionFactories {
    @JvmField
    val transitionFactory: (colorSpec: ShaderSpec) -> BidirectionalConverter<ColorValue, ColorVector> = ProfileFactory
}
