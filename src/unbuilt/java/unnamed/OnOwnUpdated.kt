package unnamed

/**
 * Plugin event that carries the updated PluginState as state.
 */
data class OnOwnUpdated(val state: PluginState) : PluginEvent()
