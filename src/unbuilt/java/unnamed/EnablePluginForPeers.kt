/*
 * Room plugin change that adds a plugin, recording who enabled it.
 */
package unnamed

public data class EnablePluginForPeers constructor(
    val id: String?,
    val pluginId: String,
    val enabledBy: String,
) : RoomPluginChange(PluginAction.ADD_PLUGIN)
