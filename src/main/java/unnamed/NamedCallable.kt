/*
 * Pairs a name with a call that produces a result of type R.
 */
package unnamed

interface NamedCallable<R> {
    val name: String

    fun call(): R
}
