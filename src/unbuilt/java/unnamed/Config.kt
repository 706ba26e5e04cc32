/*
 * Declares a config interface whose companion exposes ConfigValue.Default as defaultColor.
 */
package unnamed

interface Config : HeadersAccessor {

    companion object {
        val defaultColor: ConfigValue = ConfigValue.Default
    }
}
