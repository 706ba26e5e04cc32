/*
 * A closed set of screen actions that a `when` can match exhaustively. Cases that need an account
 * carry it, and the rest are data objects compared by type alone.
 */
package unnamed

sealed class ScreenAction3 {
  data object Loading: ScreenAction3()
  /**
   * deeplink defaults to null, so HomeScreen(account) has no deep link.
   */
  data class HomeScreen(val account: Account, val deeplink: HomeRootDeeplink? = null): ScreenAction3()
  data class AddGroup(val account: Account): ScreenAction3()
  data class GroupJoin(val account: Account, val params: LinkParams): ScreenAction3()
  data object OpenLink: ScreenAction3()
  data object SetUsername: ScreenAction3()
  data object SetPersonalName: ScreenAction3()
  data object SetPhoneNumber: ScreenAction3()
  data object SetAvatar: ScreenAction3()
}
