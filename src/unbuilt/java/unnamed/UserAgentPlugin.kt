package unnamed

/**
 * Plugin that carries the user agent string [agent].
 */
internal class UserAgentPlugin private constructor(val agent: String) {

    /**
     * [UserAgentPlugin] configuration.
     *
     * @property [agent] the user agent string.
     */
    internal class Config(var agent: String = "Ktor http-client")

    companion object : PluginDefinition<UserAgentPlugin, Config> {
        override val key: AttributeKey<UserAgentPlugin> = AttributeKey("UserAgent")

        override fun install(plugin: UserAgentPlugin, scope: PipelineContext) {
            // The interceptor runs in the state phase of every request.
            scope.requestPipeline.intercept(ActionPipeline.statePhase, UserAgentInstallBlock(plugin))
        }

        override fun createPlugin(block: Config.() -> Unit): UserAgentPlugin {
            // Defaults apply first and the block overrides them. If the block never sets agent,
            // "Ktor http-client" is used.
            val config = Config().apply(block)

            return UserAgentPlugin(config.agent)
        }
    }
}
