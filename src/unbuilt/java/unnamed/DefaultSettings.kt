/*
 * Default settings config with every per-item map empty and the settings flag false.
 */
package unnamed

val DefaultSettings: SettingsConfig = SettingsConfig(
    archivedChatsSettings = MapUtils.empty(),
    scheduledMessagesSettings = MapUtils.empty(),
    notificationsSettingsPer = MapUtils.empty(),
    listSettings = MapUtils.empty(),
    folderSettings = MapUtils.empty(),
    settings = false
)
