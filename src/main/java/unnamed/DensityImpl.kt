package unnamed

import androidx.compose.ui.unit.Density

// Class: DensityImpl
// Super types: [Density]
class DensityImpl : Density {
    /**
     * Density and font scale are fixed at 1.0, with no dependence on the device.
     */
    override val density: Float

            get() = 1.0f

    override val fontScale: Float

            get() = 1.0f
}
