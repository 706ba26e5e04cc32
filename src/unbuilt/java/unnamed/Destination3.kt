package unnamed

/**
 * Sealed, so every destination is listed here and a when over Destination needs no else branch.
 * Chat opens from EntryPoint.INBOX unless told otherwise. Profile's deeplink may be null.
 */
sealed class Destination {
  /**
   * Destination for viewing an album.
   *
   * @param params The parameters of the album to show.
   */
  data class Album(val params: AlbumParams) : Destination()

  /**
   * Destination to display a single chat.
   *
   * @param params The parameters required to open this chat.
   */
  data class Chat(val params: NavigationTarget, val entryPoint: EntryPoint = EntryPoint.INBOX) :
    Destination()

  /** Destination to create a new group chat. */
  data class CreateGroup(val entryPoint: NavDestination) : Destination()

  /** Destination to display the inbox. */
  data object Inbox : Destination()

  /** Destination to invite friends. */
  data object InviteFriends : Destination()

  /**
   * Destination to display a user profile.
   *
   * @param userId ID of the user to display.
   * @param deeplink Deeplink data passed along, if any.
   * @param entryPoint Where this destination was navigated from.
   */
  data class Profile(
    val userId: AccountKey,
    val deeplink: ProfileOptions?,
    val entryPoint: ProfileEntryPoint,
  ) : Destination()

  /** Destination for searching for other users. */
  data object SearchUsers : Destination()
}
