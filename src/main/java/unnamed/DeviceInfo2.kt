/*
 * Serializable device description; OS, CPU count, memory, mobile flag and user agent can be
 * reassigned, while browser, engine and WebGL fields are read-only and default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo2(
    var isMobile: Boolean = true,
    val browserName: String? = null,
    val browserVersion: String? = null,
    var osName: String,
    var osVersionName: String,
    val engineName: String? = null,
    var userAgent: String? = null,
    var cpus: Int,
    var memory: Long?,
    val webGLSupport: Int? = null,
) {

    /**
     * Fixes osName to "android", isMobile to true, cpus to 0 and memory to null.
     */
    constructor(osVersionName: String) : this(
        osVersionName = osVersionName,
        isMobile = true,
        osName = "android",
        cpus = 0,
        memory = null
    )

    /**
     * Prints the class name as DeviceInfo, not DeviceInfo2.
     */
    override fun toString(): String =
        "DeviceInfo(isMobile=$isMobile, browserName=$browserName, browserVersion=$browserVersion, " +
            "osName=$osName, osVersionName=$osVersionName, engineName=$engineName, userAgent=$userAgent, " +
            "cpus=$cpus, memory=$memory, webGLSupport=$webGLSupport)"

    companion object
}
