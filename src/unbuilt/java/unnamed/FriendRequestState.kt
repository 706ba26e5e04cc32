/*
 * Data class for a friend-request screen: page state, friends list and navigator, with DEFAULT as
 * an empty starting value.
 */
package unnamed

data class FriendRequestState(
  val pageState: DetailScreens,
  val friends: List<*>,
  val navigator: Messages,
) {
  companion object {
    val DEFAULT =
      FriendRequestState(
        InitialPageState.b,
        emptyList<Any?>(),
        Messages(
          persistentListOf(
            NavigatorItem(FriendRequestRoute.a, NavigatorMode.NONE)
          )
        ),
      )
  }
}
