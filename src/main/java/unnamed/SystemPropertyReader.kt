/*
 * Reads io.ktor.utils.io.<name> as an Int; a missing, forbidden or non-numeric value yields
 * defaultValue.
 */
package unnamed

internal object SystemPropertyReader {

    fun getIntProperty(defaultValue: Int, name: String): Int =
        try {
            System.getProperty("io.ktor.utils.io.$name")
        } catch (cause: SecurityException) {
            null
         }?.toIntOrNull() ?: defaultValue
}
