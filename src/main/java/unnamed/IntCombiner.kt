/*
 * Functional interface combining two Int values into one; the empty companion lets callers attach
 * extension members.
 */
package unnamed

fun interface IntCombiner {
    fun combine(a: Int, b: Int): Int

    companion object
}
