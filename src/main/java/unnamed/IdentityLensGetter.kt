/*
 * Getter function that returns its argument unchanged, reading the whole value.
 */
package unnamed

internal object IdentityLensGetter : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = p1
}
