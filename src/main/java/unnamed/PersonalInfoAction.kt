/*
 * Closed set of eight parameterless actions; being sealed, a when over them can be exhaustive
 * without else, and data objects print their own names.
 */
package unnamed

sealed class PersonalInfoAction {
    data object Back : PersonalInfoAction()
    data object OpenDebug : PersonalInfoAction()
    data object OpenSetAvatar : PersonalInfoAction()
    data object ChangeUsername : PersonalInfoAction()
    data object ChangePersonalName : PersonalInfoAction()
    data object OpenTermsAndPrivacy : PersonalInfoAction()
    data object DownloadPersonalInfo : PersonalInfoAction()
    data object DeleteMyAccount : PersonalInfoAction()
}
