/*
 * A plugin action typed as ADD_PLUGIN, carrying optional id, plugin id and request parameters.
 */
package unnamed

data class CustomPluginEventToPeers(
    val id: String?,
    val pluginId: String,
    val pluginData: RequestParams
) : PluginAction(PluginActionType.ADD_PLUGIN)
