package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

sealed interface Dimension {
    fun toPixels(density: Density, pixels: Int): Int

    /**
     * A [Dimension] that represents a physical pixel size.
     */
    object PixelDimension : Dimension {
        override fun toPixels(density: Density, pixels: Int) = pixels
    }

    /**
     * A [Dimension] that represents a Density Independent Pixel.
     */
    class DpDimension(val value: Dp) : Dimension {
        /**
         * The pixels argument is ignored; only value and density decide the result.
         */
        override fun toPixels(density: Density, pixels: Int) =
            density.roundToPx(value)

        /**
         * Value equality, matched by hashCode, makes equal dp values interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DpDimension) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }
}
