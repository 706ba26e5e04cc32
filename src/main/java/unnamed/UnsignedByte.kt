/*
 * Wraps a Byte that is compared and printed as unsigned 0–255, so byte -1 masks to 255 and sorts
 * above 127.
 */
package unnamed

class UnsignedByte(val value: Byte) : Comparable<UnsignedByte> {
    override fun compareTo(other: UnsignedByte): Int {
        val i = value.toInt() and 0xFF
        val j = other.value.toInt() and 0xFF
        return i.compareTo(j)
    }

    override fun equals(other: Any?): Boolean = other is UnsignedByte && value == other.value
    /**
     * The signed hash stays consistent with equals on the raw byte.
     */
    override fun hashCode(): Int = value.toInt()
    override fun toString(): String = (value.toInt() and 0xFF).toString()

    companion object
}
