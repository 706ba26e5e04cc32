/*
 * Sequence that lazily skips its first count elements when iterated, and folds further drops into
 * a single skip count where possible.
 */
package unnamed

internal class SkippingSequence<out T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun take(): Sequence<T> {
        // Yields up to 100 elements after the skipped ones; for example, count 5 gives
        // SubSequence(sequence, 5, 105). If count + 100 overflows to a negative number, this
        // sequence is limited to 100 instead.
        val end = count + 100
        return if (end < 0) LimitedSequence(this, 100) else SubSequence(sequence, count, end)
    }

    override fun drop(i: Int): Sequence<T> {
        val total = count + i
        // For example, count 3 and drop 4 give SkippingSequence(sequence, 7); if the total
        // overflows, a new skip is nested over this one instead.
        return if (total < 0) SkippingSequence(this, i) else SkippingSequence(sequence, total)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var remaining = count

        // Skipping waits until the first hasNext or next call and stops early if the source runs
        // out.
        private fun drop() {
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
}
