/*
 * Offers pairOf as a plain function form of the Pair constructor for any two types.
 */
package unnamed

fun <A, B> pairOf(a: A, b: B): Pair<A, B> = Pair(a, b)
