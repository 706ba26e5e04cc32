/*
 * Singleton function that returns whatever argument it receives, null included.
 */
package unnamed

internal object IdentityFunction : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? = obj
}
