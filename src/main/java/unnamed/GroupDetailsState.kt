package unnamed

/** What a group's details screen shows; GroupInfo holds the loaded group. */
sealed class GroupDetailsState
