/*
 * Holds one key built from the Ktor UserAgent plugin name; @JvmField exposes it as a static field.
 */
package unnamed

object UserAgentPluginKeys {
    @JvmField
    val UserAgentPluginKey = x31.a("io.ktor.client.plugins.UserAgent")
}
