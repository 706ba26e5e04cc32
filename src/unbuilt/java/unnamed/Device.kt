/*
 * Holds a snapshot of device properties, each of which may be null. Equality, hashing and text
 * form are written by hand over the stored properties only, so the webProperties argument never
 * affects them: two devices built with different webProperties but otherwise equal values compare
 * equal and hash alike. equals and hashCode cover the same twenty stored fields.
 */
package unnamed

import java.time.Instant

class Device(
    val platform: Platform?,
    val bootTime: Instant?,
    val hostname: String?,
    val kernelVersion: String?,
    val osBuild: String?,
    val osRelease: String?,
    val osType: String?,
    val systemName: String?,
    val systemVersion: String?,
    val vendorId: String?,
    val name: String?,
    val localeCurrent: String?,
    val localePreferred: List<String>?,
    val timeZoneCurrent: String?,
    val batteryLevel: Float?,
    val batteryState: BatteryState?,
    val fontsDigest: String?,
    val simulator: Boolean?,
    // Accepted but not kept; always treated as null
    webProperties: WebProperties?,
    val androidProperties: AndroidProperties?,
    val screenBrightness: Float?
) {

    /**
     * Compares field by field in declaration order and returns false at the first difference; a
     * reference match returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false
        if (platform != other.platform) return false
        if (bootTime != other.bootTime) return false
        if (hostname != other.hostname) return false
        if (kernelVersion != other.kernelVersion) return false
        if (osBuild != other.osBuild) return false
        if (osRelease != other.osRelease) return false
        if (osType != other.osType) return false
        if (systemName != other.systemName) return false
        if (systemVersion != other.systemVersion) return false
        if (vendorId != other.vendorId) return false
        if (name != other.name) return false
        if (localeCurrent != other.localeCurrent) return false
        // Lists compare element by element, in order.
        if (localePreferred != other.localePreferred) return false
        if (timeZoneCurrent != other.timeZoneCurrent) return false
        if (batteryLevel != other.batteryLevel) return false
        if (batteryState != other.batteryState) return false
        if (fontsDigest != other.fontsDigest) return false
        if (simulator != other.simulator) return false
        if (androidProperties != other.androidProperties) return false
        if (screenBrightness != other.screenBrightness) return false
        return true
    }

    /**
     * Folds the fields into a base-31 polynomial in declaration order, with null contributing 0
     * and Int overflow wrapping. For example, if only platform is set, the result is
     * platform.hashCode() times 31 to the 20th power.
     */
    override fun hashCode(): Int {
        var result = platform?.hashCode() ?: 0
        result = result * 31 + (bootTime?.hashCode() ?: 0)
        result = result * 31 + (hostname?.hashCode() ?: 0)
        result = result * 31 + (kernelVersion?.hashCode() ?: 0)
        result = result * 31 + (osBuild?.hashCode() ?: 0)
        result = result * 31 + (osRelease?.hashCode() ?: 0)
        result = result * 31 + (osType?.hashCode() ?: 0)
        result = result * 31 + (systemName?.hashCode() ?: 0)
        result = result * 31 + (systemVersion?.hashCode() ?: 0)
        result = result * 31 + (vendorId?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (localeCurrent?.hashCode() ?: 0)
        result = result * 31 + (localePreferred?.hashCode() ?: 0)
        result = result * 31 + (timeZoneCurrent?.hashCode() ?: 0)
        result = result * 31 + (batteryLevel?.hashCode() ?: 0)
        result = result * 31 + (batteryState?.hashCode() ?: 0)
        result = result * 31 + (fontsDigest?.hashCode() ?: 0)
        result = result * 31 + (simulator?.hashCode() ?: 0)
        // webProperties is always null
        result = result * 31 + 0
        result = result * 31 + (androidProperties?.hashCode() ?: 0)
        result = result * 31 + (screenBrightness?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every stored field; webProperties is printed as the literal null, whatever was passed
     * in.
     */
    override fun toString(): String {
        return "Device(platform=$platform, bootTime=$bootTime, hostname=$hostname, kernelVersion=$kernelVersion, " +
            "osBuild=$osBuild, osRelease=$osRelease, osType=$osType, systemName=$systemName, " +
            "systemVersion=$systemVersion, vendorId=$vendorId, name=$name, localeCurrent=$localeCurrent, " +
            "localePreferred=$localePreferred, timeZoneCurrent=$timeZoneCurrent, batteryLevel=$batteryLevel, " +
            "batteryState=$batteryState, fontsDigest=$fontsDigest, simulator=$simulator, webProperties=null, " +
            "androidProperties=$androidProperties, screenBrightness=$screenBrightness)"
    }
}
