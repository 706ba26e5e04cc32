/*
 * Holds two nullable values and equals any Pair3 whose getFirst and getSecond match; the hash
 * mixes both values, with null counted as zero.
 */
package unnamed

internal class ObjectPair(
    private val first: Any?,
    private val second: Any?,
) : Pair3 {

    override fun getFirst() = first

    override fun getSecond() = second

    override fun equals(other: Any?): Boolean {
        // Equality accepts any Pair3 implementation, not only ObjectPair.
        if (other is Pair3) {
            return first == other.getFirst() && second == other.getSecond()
        }
        return false
    }

    override fun hashCode(): Int {
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }
}
