/*
 * Limits how many elements with the same selected key may remain in a collection, and treats two
 * values as equal whenever their selected keys match.
 */
package unnamed

import java.util.LinkedHashMap

private class KeyLimitFilter(
    private val keySelector: KeySelector,
) : EqualityPolicy {
    private val counts = LinkedHashMap<Any?, Int>()

    override fun register(collection: EqualityPolicy.ReadOnlyCollection) {
        // Counts restart on every register call, so the limit applies to each collection
        // separately.
        counts.clear()
        val iterator = collection.delegate.iterator()
        // Keeps at most seven elements per key and removes the rest.
        while (iterator.hasNext()) {
            val key = keySelector.select(iterator.next())
            val currentCount = counts[key] ?: 0
            // For example, nine elements with key a keep the first seven in iteration order and
            // remove the last two.
            if (currentCount == 7) {
                iterator.remove()
            } else {
                counts[key] = currentCount + 1
            }
        }
    }

    override fun areEqual(a: Any?, b: Any?): Boolean {
        return keySelector.select(a) == keySelector.select(b)
    }
}
