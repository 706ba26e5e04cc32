/*
 * Describes the running app by package name, version strings and details of the current and other
 * app processes, plus the device maker, which is read live from the platform on every access.
 */
package unnamed

import android.os.Build

public class AndroidApplicationInfo(
    public val packageName: String,
    public val versionName: String,
    public val appBuildVersion: String,
    public val currentProcessDetails: ProcessDetails,
    public val appProcessDetails: ArrayList<ProcessDetails>
) {
    // Always read from the device, never stored
    public val deviceManufacturer: String
        get() = Build.MANUFACTURER

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false
        // The maker is compared too, but both sides read the same live value in one process, so
        // only the other five fields can make two instances differ.
        return (packageName == other.packageName &&
                versionName == other.versionName &&
                appBuildVersion == other.appBuildVersion &&
                deviceManufacturer == other.deviceManufacturer &&
                currentProcessDetails == other.currentProcessDetails &&
                appProcessDetails == other.appProcessDetails)
    }

    /**
     * The list is a mutable ArrayList, so changing it after the object goes into a hash-based
     * collection changes this hash.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    /**
     * Lists the fields in the same order as the hash.
     */
    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=" + packageName +
                ", versionName=" + versionName +
                ", appBuildVersion=" + appBuildVersion +
                ", deviceManufacturer=" + deviceManufacturer +
                ", currentProcessDetails=" + currentProcessDetails +
                ", appProcessDetails=" + appProcessDetails +
                ")"
    }
}
