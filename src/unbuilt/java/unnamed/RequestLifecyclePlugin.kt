package unnamed

/**
 * A plugin for managing the request lifecycle.
 */
class RequestLifecyclePlugin private constructor() {

    /**
     * Installs [RequestLifecyclePlugin] by intercepting the scope's pipeline at [ActionPipeline.beforePhase].
     */
    companion object PluginInstaller : PluginDefinition<RequestLifecyclePlugin> {
        /**
         * A unique key used to identify [RequestLifecyclePlugin].
         */
        val requestLifecycleKey: AttributeKey<RequestLifecyclePlugin> = AttributeKey("RequestLifecycle")

        /**
         * The installed plugin is looked up under this key, so it must stay unique among plugins.
         */
        override val key: AttributeKey<RequestLifecyclePlugin> get() = requestLifecycleKey

        /**
         * Returns a fresh instance on each call; the plugin itself keeps no state.
         */
        override fun createPlugin(block: RequestLifecyclePlugin.() -> Unit): RequestLifecyclePlugin {
            val requestLifecyclePlugin = RequestLifecyclePlugin()
            return requestLifecyclePlugin
        }

        override fun install(plugin: RequestLifecyclePlugin, scope: PipelineContext<Any, Any>) {
            // The interceptor runs at the before phase for every action on this scope's pipeline.
            scope.pipeline.intercept(ActionPipeline.beforePhase, RequestLifecycleInterceptor(scope, null))
        }
    }
}
