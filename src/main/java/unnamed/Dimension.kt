package unnamed

sealed interface Dimension {
    fun toPixels(density: Density2, pixels: Int): Int

    /**
     * A [Dimension] that represents a physical pixel size.
     */
    object PixelDimension : Dimension {
        override fun toPixels(density: Density2, pixels: Int) = pixels
    }

    /**
     * A [Dimension] that represents a Density Independent Pixel.
     */
    class DpDimension(val value: DensityIndependentPixels) : Dimension {
        /**
         * The pixels argument is ignored; only value and density decide the result.
         */
        override fun toPixels(density: Density2, pixels: Int) =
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
