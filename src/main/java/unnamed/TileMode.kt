/*
 * Wraps an Int as a tile mode with four named constants, 0 to 3, and toString prints the matching
 * name.
 */
package unnamed

@kotlin.jvm.JvmInline
value class TileMode(val value: Int) {
    override fun toString(): String = nameOf(this)

    companion object {
        val Clamp: TileMode = TileMode(0)

        val Repeated: TileMode = TileMode(1)

        val Mirror: TileMode = TileMode(2)

        val Decal: TileMode = TileMode(3)

        // Any other wrapped value, such as TileMode(7), prints as Unknown.
        private fun nameOf(value: TileMode): String {
            return when (value) {
                Clamp -> "Clamp"
                Repeated -> "Repeated"
                Mirror -> "Mirror"
                Decal -> "Decal"
                else -> "Unknown"
            }
        }
    }
}
