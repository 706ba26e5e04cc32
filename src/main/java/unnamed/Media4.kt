/*
 * Serializable reply target naming a media item by id, with an optional group.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Media4(
    val mediaId: GroupId,
    val groupId: GroupId? = null,
) : ReplyTarget() {

    override fun toString(): String = "Media(mediaId=$mediaId, groupId=$groupId)"

    companion object
}
