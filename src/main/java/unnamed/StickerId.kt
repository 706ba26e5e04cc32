/*
 * A serializable sticker key that pairs its own GroupId with its pack's GroupId.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StickerId(
    val id: GroupId,
    val packId: GroupId
) {
    companion object
}
