/*
 * Holds an optional package name and version code, with hashCode and toString written out by hand.
 */
package unnamed

data class AppPlatformInfo(
    val versionCode: Int?,
    val packageName: String?
) {
    override fun hashCode(): Int {
        // A null field adds 0 and the package name is weighted by 31, so both null hash to 0.
        return (packageName?.hashCode() ?: 0) * 31 + (versionCode?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ApplicationAndroidPlatform(packageName=$packageName, versionCode=$versionCode)"
    }
}
