/*
 * Models where something is shared: either an album group or a profile. Each subclass is
 * serialized polymorphically under its SerialName tag and records whether the share is an
 * invitation.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ShareTarget2 {

    /**
     * mediaId is nullable and is serialized under the key memory_id.
     */
    @Serializable
    @SerialName("album")
    data class Group(
        val id: GroupId,
        // The memory id is a UUID id, written as GroupIds are.
        @SerialName("memory_id")
        val mediaId: GroupId?,
        @SerialName("is_invitation")
        val isInvitation: Boolean,
    ) : ShareTarget2()

    @Serializable
    @SerialName("profile")
    data class Profile(
        val id: UserId,
        @SerialName("is_invitation")
        val isInvitation: Boolean,
    ) : ShareTarget2()
}
