/*
 * One shared function instance that returns its argument unchanged.
 */
package unnamed

internal object IdentityFunction2 : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        return it
    }
}
