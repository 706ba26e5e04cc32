/*
 * Serializable record of one group media item: id and content are required, while location,
 * caption and order index default to null when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.group.media.RareGroupMedia")
data class RareGroupMedia(
    @SerialName("id")
    val id: GroupMediaId,
    @SerialName("content_data")
    val content: GroupMedia.Content,
    val location: Location? = null,
    val caption: GroupMedia.Caption? = null,
    @SerialName("order_index")
    val orderIndex: Long? = null
)
