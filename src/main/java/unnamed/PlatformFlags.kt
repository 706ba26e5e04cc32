/*
 * Holds process-wide platform flags that are computed once when the object is first used.
 */
package unnamed

object PlatformFlags {
    @JvmField
    val isNative: Boolean

    @JvmField
    val isBrowser: Boolean

    @JvmField
    val isDevelopment: Boolean

    init {
        // The platform is fixed to Jvm, so isBrowser and isNative both come out false.
        val platform = PlatformType.Jvm
        isBrowser = platform == PlatformType.Browser
        isNative = platform == PlatformType.Native
        val property = System.getProperty("io.ktor.development")
        // The flag is true only when the property is present and equals "true", ignoring case.
        isDevelopment = property != null && property.toBoolean()
    }
}
