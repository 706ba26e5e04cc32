/*
 * Shared named keys for the call context and client configuration.
 */
package unnamed

object ClientKeys {
    val callContextKey = ContextKey("call-context")
    val clientConfigKey = AttributeKey<PluginRegistry<*>>("client-config")
}
