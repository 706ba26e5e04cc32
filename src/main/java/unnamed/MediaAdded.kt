package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A reply's media-added content (GroupReply.Content "media-added"): the ids of the media the reply
 * added to the group.
 */
@Serializable
@SerialName("media-added")
data class MediaAdded(
    val media: List<GroupMediaId>
) : InterestsBase()
