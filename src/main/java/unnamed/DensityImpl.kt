package unnamed

// Class: DensityImpl
// Super types: [Density2]
class DensityImpl : Density2 {
    /**
     * Density and font scale are fixed at 1.0, with no dependence on the device.
     */
    override val density: Float

            get() = 1.0f

    override val fontScale: Float

            get() = 1.0f
}
