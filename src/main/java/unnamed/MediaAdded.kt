package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply content that says media was added to the group: the added media. MultiTaskRunner
 * uploads these through the send block when the reply is published.
 */
@Serializable
data class MediaAdded(
    val media: List<GroupMedia>,
) : InterestsBase()
