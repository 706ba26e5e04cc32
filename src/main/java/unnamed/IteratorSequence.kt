/*
 * Exposes one iterator as a Sequence; every iterator() call returns that same, already-advanced
 * instance.
 */
package unnamed

class IteratorSequence(val iterator: Iterator<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = iterator
}
