/*
 * A predicate that accepts every value, including null.
 */
package unnamed

object AnyPredicate : Predicate2<Any?> {
    override fun test(any: Any?) = true
}
