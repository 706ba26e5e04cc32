package unnamed

/**
 * Logs the configured agent and the request URL, then appends a User-Agent header holding the
 * agent's string form, or appends none when the agent is null.
 */
class UserAgentInstallBlock(private val context: SubjectHandler, private val pluginConfig: UserAgentPlugin) {
    fun install() {
        // The log runs even when the agent is null. Both casts throw ClassCastException if the
        // context is not of that type.
        UserAgentPluginKeys.UserAgentPluginKey.log("Adding User-Agent header: ${pluginConfig.agent} for ${(context.context as RequestBuilder).url}")
        val builder = context.context as MessageBuilder
        val userAgent = HttpHeaders.UserAgent
        pluginConfig.agent?.let { builder.headers().append(userAgent, it.toString()) }
    }
}
