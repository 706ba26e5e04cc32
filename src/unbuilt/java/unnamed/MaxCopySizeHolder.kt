/*
 * Copy size comes from a system property; 500 if unset, denied or non-numeric.
 */
package unnamed

actual object MaxCopySizeHolder {
    actual val maxCopySize: Int = try {
        System.getProperty("io.ktor.utils.io.max.copy.size")
    } catch (e: SecurityException) {
        null
    }?.toIntOrNull() ?: 500
}
