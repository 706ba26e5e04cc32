/*
 * Returns the five bits of value starting at bit shift; for example, extractBits(0b1101100, 2) is
 * 27.
 */
package unnamed

object BitFieldUtils2 {
    fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1f
}
