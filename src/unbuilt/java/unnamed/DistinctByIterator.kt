/*
 * Lazily yields source elements whose selected key is new, keeping each key's first element.
 */
package unnamed

internal class DistinctByIterator<T, K>(
        val source: Iterator<T>,
        val keySelector: (T) -> K
) : ComputingIterator<T>() {
    val set = HashSet<K>()
    public override fun computeNext() {
        while (source.hasNext()) {
            val nextValue = source.next()
            val key = keySelector(nextValue)

            // add returns false for a repeated key, so duplicates are skipped.
            if (set.add(key)) {
                this.nextValue = nextValue
                state = 1 // COMPUTED
                return
            }
        }
        state = 2 // DONE
    }
}
