/*
 * Shifts raw right by shift and keeps the low five bits, so results range from 0 to 31.
 */
package unnamed

object BitFieldUtils {
    @JvmStatic
    fun extractBits(raw: Int, shift: Int): Int = (raw shr shift) and 0x1F
}
