/*
 * Wraps ItemKeyHelper's key of scope.a() in a PA0 through PA0.a.
 */
package unnamed

class ItemTextMapper : (q51) -> PA0 {
    override fun invoke(scope: q51): PA0 {
        return PA0.a(ItemKeyHelper.keyOf(scope.a()))
    }
}
