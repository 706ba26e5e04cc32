/*
 * Records plugins and pipeline blocks to apply to a scope later. addPipelineBlock chains blocks so
 * they run in the order they were added. install merges configure lambdas per plugin key and
 * registers one installer per key. That installer looks up the configuration under the key in the
 * scope's config, builds the instance, runs setup and stores the instance in the scope's
 * attributes.
 */
package unnamed

class PluginRegistry<T : PluginScope> {
    var isLocked = false
    val plugins = LinkedHashMap<Any, (PluginHost) -> Unit>()
    val configurations = LinkedHashMap<Any, Any.() -> Unit>()
    val pluginInstallers = LinkedHashMap<Any, Any>()
    var pipeline: T.() -> Unit = {}
    var autoInstall = true
    var validateConfig = true
    val isDebug = PlatformFlags.isDevelopment

    fun addPipelineBlock(block: T.() -> Unit) {
        val previous = pipeline
        pipeline = {
            previous()
            block()
        }
    }

    fun <TBuilder : Any, TPlugin : Any> install(
        plugin: PluginDefinition<TBuilder, TPlugin>, configure: TBuilder.() -> Unit = {}
    ) {
        val previous = configurations[plugin.key]
        configurations[plugin.key] = {
            previous?.invoke(this)
            @Suppress("UNCHECKED_CAST")
            (this as TBuilder).configure()
        }

        // Repeat installs only extend the configuration, which the installer reads when it runs.
        if (plugin.key in plugins) return // Already installed
        plugins[plugin.key] = { scope ->
            val attributes = scope.attributes.computeIfAbsent(installedPluginsKey, PluginAttributesFactory)
            val configure = scope.config.configurations[plugin.key]!!
            val instance = plugin.install(configure)

            plugin.setup(instance, scope)

            attributes.put(plugin.key, instance)
        }
    }
}
