package unnamed

/**
 * Where the add-media screen was opened from (AddMediaToGroupState.entryPoint). Group and
 * Profile entries carry the group whose header AuthScreens shows; GroupChat is a group entry too.
 * Standalone, None and External open the screen without a group.
 */
sealed class InviteEntryPoint {
    data class Group(val group: unnamed.Group) : InviteEntryPoint()
    data class Profile(val group: unnamed.Group) : InviteEntryPoint()

    data object GroupChat : InviteEntryPoint()
    data object Standalone : InviteEntryPoint()
    data object None : InviteEntryPoint()
    data object External : InviteEntryPoint()
}
