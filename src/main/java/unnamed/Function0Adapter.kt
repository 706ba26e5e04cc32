/*
 * Wraps a no-argument block as a one-argument function that ignores its argument.
 */
package unnamed

internal class Function0Adapter(
    private val block: () -> Any?
) : Function1<Any?, Any?> {
    public override fun invoke(p0: Any?): Any? = block()
}
