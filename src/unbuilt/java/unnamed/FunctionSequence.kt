/*
 * Makes a Sequence whose iterator is built from the generator block on each call.
 */
package unnamed

import kotlin.sequences.Sequence

class FunctionSequence(
    val generator: Function2<*, *, *>
) : Sequence<Any> {
    override fun iterator(): Iterator<Any> {
        return SequenceIterators.fromBlock(generator)
    }
}
