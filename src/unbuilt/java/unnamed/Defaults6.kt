/*
 * A singleton that holds one DefaultsImpl behind the Defaults interface. getDefaultValue casts it
 * back to read DefaultValues.Standard.
 */
package unnamed

object Defaults6 {

    val defaults: Defaults = DefaultsImpl()

    fun getDefaultValue(): DefaultValues {
        return (defaults as DefaultsImpl).defaultValue
    }

    interface Defaults

    class DefaultsImpl : Defaults {
        val primary: PrimaryProvider = DefaultPrimaryProvider
        val secondary: SecondaryProvider = DefaultSecondaryProvider
        val defaultValue: DefaultValues = DefaultValues.Standard
    }
}
