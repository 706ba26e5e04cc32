/*
 * A serializable profile record with an id, an invitation flag and optional metadata; toString
 * labels it Profile.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Profile4(
    val id: String,
    val isInvitation: Boolean,
    val meta: ProfileMeta?,
) : ProfileBase() {
    override fun toString(): String = "Profile(id=$id, isInvitation=$isInvitation, meta=$meta)"
}
