/*
 * Holds two nullable ints that can change after creation. Equality and hash read both current
 * values, so a pair changed while used as a hash key is no longer found under it.
 */
package unnamed

class MutableIntPair(
    override var first: Int?,
    override var second: Int?
) : Copyable, IntPairHolder {

    override fun copy(): Any = MutableIntPair(first, second)

    override fun equals(other: Any?): Boolean {
        if (other is MutableIntPair) {
            if (first == other.first && second == other.second) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Null counts as 0. Example: (1, 2) hashes to 1·31 + 2 = 33.
        val start = (first?.hashCode() ?: 0) * 31
        return start + (second?.hashCode() ?: 0)
    }

    // Missing values print as "??".
    override fun toString(): String {
        val builder = StringBuilder()
        return builder.append(first ?: "??").append('-').append(second ?: "??").toString()
    }
}
