/*
 * Lists the settings actions as a closed set of singleton objects, so a when over SettingsAction
 * can cover every case without an else branch.
 */
package unnamed

sealed class SettingsAction {

    data object ChangeUsername: SettingsAction()
    data object ChangePersonalName: SettingsAction()

    data object SetAvatar: SettingsAction()
    data object DownloadPersonalInfo: SettingsAction()
    data object DeleteMySettings: SettingsAction()
    data object PredefinedGroups: SettingsAction()

    data object TermsAndPrivacy: SettingsAction()
    data object Settings: SettingsAction()
    data object Debug: SettingsAction()
}
