package unnamed

import kotlinx.serialization.Serializable

/** A recap to open: the recap's id and the id of the group it belongs to. */
@Serializable
data class NewStatusTracker(val recapId: GroupId, val groupId: GroupId)
