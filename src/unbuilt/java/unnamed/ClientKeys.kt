/*
 * Holds two shared keys: a coroutine name for the call context and an attribute key for the
 * client's plugin registry.
 */
package unnamed

import kotlinx.coroutines.CoroutineName

object ClientKeys {
    val callContextKey = CoroutineName("call-context")
    val clientConfigKey = AttributeKey<PluginRegistry<*>>("client-config")
}
