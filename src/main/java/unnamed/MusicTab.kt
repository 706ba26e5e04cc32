package unnamed

/**
 * The music picker's tabs (MusicPickerTabsConfig, MediaRepository.buildTabs, ConfigParser).
 * guess: every tab is enabled; ConfigParser drops the ones that are not.
 */
enum class MusicTab {
    TRENDING,
    VIRAL,
    FOR_YOU,
    RECENT;

    val isEnabled: Boolean get() = true

    companion object
}
