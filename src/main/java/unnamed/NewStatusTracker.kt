package unnamed

/** A recap to open: the recap's id and the id of the group it belongs to. */
data class NewStatusTracker(val recapId: GroupId, val groupId: GroupId)
