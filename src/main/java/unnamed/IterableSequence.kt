/*
 * Exposes an Iterable as a Sequence, delegating each iterator call.
 */
package unnamed

class IterableSequence<T>(val iterable: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterable.iterator()
}
