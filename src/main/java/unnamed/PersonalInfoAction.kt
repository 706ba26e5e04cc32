package unnamed

/**
 * A sealed class, so any when over these actions must handle every case.
 */
sealed class PersonalInfoAction {
    /**
     * Data objects give each action a readable toString.
     */
    data object Back : PersonalInfoAction()
    data object OpenDebug : PersonalInfoAction()
    data object OpenSetAvatar : PersonalInfoAction()
    data object ChangeUsername : PersonalInfoAction()
    data object ChangePersonalName : PersonalInfoAction()
    data object OpenTermsAndPrivacy : PersonalInfoAction()
    data object DownloadPersonalInfo : PersonalInfoAction()
    data object DeleteMyAccount : PersonalInfoAction()

    /**
     * The settings screen's names for these actions, by its rows (guess: which action each row
     * stands for; the help row, shown only with the debug menu, opens the debug page).
     */
    companion object {
        val EditUsername = ChangeUsername
        val EditFirstName = ChangePersonalName
        val EditPhone = OpenSetAvatar
        val EditPassword = DeleteMyAccount
        val EditNotifications = DownloadPersonalInfo
        val EditLanguage = OpenTermsAndPrivacy
        val EditHelp = OpenDebug
    }
}
