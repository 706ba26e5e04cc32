package unnamed

/**
 * Room plugin change that removes the plugin with pluginId, carrying disabledBy.
 */
data class RemovePlugin(
    val pluginId: String,
    val disabledBy: String,
) : RoomPluginChange()
