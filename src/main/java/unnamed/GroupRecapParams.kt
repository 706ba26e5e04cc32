package unnamed

/**
 * What a group recap is made of: the recap's id and its media (GroupRecapState.create reads them,
 * with the entry point that comes with the recap screen). The group-info page only hands it on,
 * from the recap menu to its effect.
 */
data class GroupRecapParams(
    val id: String,
    val media: List<GroupMedia>,
)
