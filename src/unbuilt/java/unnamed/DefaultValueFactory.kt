/*
 * Zero-argument function whose invoke returns Defaults.create(); instance holds one shared
 * factory.
 */
package unnamed

internal class DefaultValueFactory : ArityLambda(0), Function0<Any?>
{
    override fun invoke(): Any? = Defaults.create()

    companion object {
        @JvmField
        val instance: DefaultValueFactory = DefaultValueFactory()
    }
}
