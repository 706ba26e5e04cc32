/*
 * Wraps an Int whose 32 bits are read as an unsigned value.
 */
package unnamed

@JvmInline
public value class UnsignedInt public constructor(
    public val data: Int,
) : Comparable<UnsignedInt> {

    /**
     * Flipping the sign bit turns unsigned order into signed order, so -1 (printed 4294967295)
     * sorts above 1.
     */
    override operator fun compareTo(other: UnsignedInt): Int =
        (data xor Int.MIN_VALUE)
            .compareTo(other.data xor Int.MIN_VALUE)

    override fun toString(): String =
        (data.toLong() and 0xffffffffL).toString()

    public companion object
}
