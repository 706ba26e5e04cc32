package unnamed

/** What a profile or the account screen, opened from a link, shows first. */
sealed class Deeplink {
    /** The profile was opened from an invite link; [screen] is the screen it was opened on. */
    data class ProfileInvite(val screen: String?, val linkId: String?) : Deeplink()

    /** Opens the profile's wall. */
    data object ProfileWall : Deeplink()

    /** Shows the rooms owner intro on the account screen, in style [styleId] when given. */
    data class RoomsOwnerIntro(val styleId: String?) : Deeplink()
}
