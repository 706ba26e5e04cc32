/*
 * Throws IndexOutOfBoundsException naming the index given at construction, not the argument passed
 * to invoke.
 */
package unnamed

// Class: IndexOutOfBoundsThrower
// Super types: [Function1<Int, Nothing>]
internal class IndexOutOfBoundsThrower(val index: Int) : Function1<Int, Nothing> {
    override fun invoke(it: Int): Nothing {
        throw IndexOutOfBoundsException("Collection doesn't contain element at index" + " " + index + '.')
    }
}
