/*
 * Wraps an Int so it compares and prints as an unsigned 32-bit value.
 */
package unnamed

inline class UInt private constructor(private val v: Int) : Comparable<UInt> {
    override fun compareTo(other: UInt): Int {
        // Flipping the sign bit maps 0 to MIN_VALUE and -1 to MAX_VALUE, so signed comparison
        // yields unsigned order.
        return (v xor Int.MIN_VALUE).compareTo(other.v xor Int.MIN_VALUE)
    }

    override fun toString(): String {
        return (v.toLong() and 0xFFFFFFFFL).toString()
    }

    companion object
}
