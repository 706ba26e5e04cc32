/*
 * Setter that ignores the scope and returns the new value.
 */
package unnamed

internal object IdentityLensSetter : Function2<LensScope, Any?, Any?> {
    override fun invoke(p1: LensScope, p2: Any?): Any? = p2
}
