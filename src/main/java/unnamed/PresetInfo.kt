/*
 * Bundles a preset's name, user config, waiting room, grid, permissions and UI.
 */
package unnamed

data class PresetInfo(
    val config: UserConfig,
    val name: String,
    val waitingRoomType: WaitingRoomType,
    val gridInfo: GridInfo,
    val permissions: SelfPermissions,
    val ui: UiConfig
)
