package unnamed

sealed class CradleScreen {
  data object Loading: CradleScreen()
  /**
   * deeplink defaults to null, so HomeScreen can be built from an account alone.
   */
  data class HomeScreen(val account: Account, val deeplink: HomeRootDeeplink? = null): CradleScreen()
  data class AddGroup(val account: Account): CradleScreen()
  data class GroupJoin(val account: Account, val params: LinkParams): CradleScreen()
  data object OpenLink: CradleScreen()
  data object SetUsername: CradleScreen()
  data object SetPersonalName: CradleScreen()
  data object SetPhoneNumber: CradleScreen()
  data object SetAvatar: CradleScreen()
}
