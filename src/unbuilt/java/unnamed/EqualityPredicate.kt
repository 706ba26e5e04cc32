/*
 * Compares an item's id with the fixed target's id; both mode branches make that same test.
 */
package unnamed

class EqualityPredicate(val target: ComparisonTarget, val mode: Byte) : Function1<ComparisonTarget, Boolean> {

    override fun invoke(item: ComparisonTarget): Boolean {
        val m = mode.toInt()
        val j = target
        return when (m) {
            0 -> item.id == j.id
            else -> item.id == j.id
        }
    }

}
