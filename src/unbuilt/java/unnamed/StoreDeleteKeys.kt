/*
 * RoomPluginChange holding an optional id and a PluginStore, built with PluginAction.ADD_PLUGIN.
 */
package unnamed

data class StoreDeleteKeys(
    override val id: String?,
    val pluginStore: PluginStore
) : RoomPluginChange(PluginAction.ADD_PLUGIN)
