/*
 * Shared empty sequence: iterating it yields nothing, and drop or take return the same object.
 */
package unnamed

internal object EmptySequence : Sequence<Nothing>, cf0 {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun drop(n: Int): Sequence<Nothing> = EmptySequence
    override fun take(): Sequence<Nothing> = EmptySequence
}
