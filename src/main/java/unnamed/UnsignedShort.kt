/*
 * Wraps a Short so it orders and prints as an unsigned 16-bit number, while equality and hashing
 * use the raw bits, which map one-to-one.
 */
package unnamed

public class UnsignedShort(public val value: Short) : Comparable<UnsignedShort> {
    public companion object

    // Values are compared as unsigned 16-bit numbers
    public override operator fun compareTo(other: UnsignedShort): Int =
        (value.toInt() and 0xffff).compareTo(other.value.toInt() and 0xffff)

    override fun equals(other: Any?): Boolean = this === other || other is UnsignedShort && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * A stored -1 prints as 65535.
     */
    public override fun toString(): String = (value.toInt() and 0xffff).toString()
}
