/*
 * Packs each color model into one Long: the high 32 bits hold 3 for Rgb, Xyz and Lab and 4 for
 * Cmyk, and the low 32 bits hold an index from 0 to 3.
 */
package unnamed

@JvmInline
value class ColorModel @PublishedApi internal constructor(internal val value: Long) {
    companion object {
        /**
         * RGB color model.
         */
        val Rgb = ColorModel((3L shl 32) or (0L and 0xFFFFFFFFL))

        /**
         * CIE-XYZ color space.
         */
        val Xyz = ColorModel((3L shl 32) or (1L and 0xFFFFFFFFL))

        /**
         * CIE-Lab color space.
         */
        val Lab = ColorModel((3L shl 32) or (2L and 0xFFFFFFFFL))

        /**
         * CMYK color space.
         */
        val Cmyk = ColorModel((4L shl 32) or (3L and 0xFFFFFFFFL))
    }

    override fun toString(): String {
        // Compares the packed Long, so any other value prints as Unknown.
        return if (this == Rgb) "Rgb"
        else if (this == Xyz) "Xyz"
        else if (this == Lab) "Lab"
        else if (this == Cmyk) "Cmyk"
        else "Unknown"
    }
}
