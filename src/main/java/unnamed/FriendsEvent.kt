/*
 * Sealed event set for friends handling, so a `when` over it must cover every case, from loading
 * and friend changes to menus and reports.
 */
package unnamed

import unnamed.FriendsState as ProfileFriendsState

sealed class FriendsEvent {
  data object Back : FriendsEvent()
  data object LoadInitialData : FriendsEvent()
  data object ReloadFriends : FriendsEvent()
  data class RemoveFromFriends(val userId: UserId) : FriendsEvent()
  data class AddFriend(val userId: UserId) : FriendsEvent()

  /**
   * Carries a complete FriendsState, imported under the alias ProfileFriendsState, rather than one
   * field's change.
   */
  data class FriendsDataUpdate(val data: ProfileFriendsState) : FriendsEvent()
  data class OpenContextMenu(val profile: LightProfile) : FriendsEvent()

  data object ProfileReported : FriendsEvent()
}
