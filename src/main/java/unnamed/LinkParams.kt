package unnamed

import kotlinx.serialization.Serializable

/**
 * The invite link's group parameters (AddAccountToGroupInteractor's Params, as its toString says).
 * Only groupId is required; source falls back to "link" when not given. Serializable, as the
 * sign-up steps that carry them are stored.
 */
@Serializable
data class LinkParams(
    val groupId: GroupId,
    val senderId: String?,
    val linkId: String?,
    val screen: String?,
    val source: String = "link"
) {
    override fun toString(): String =
        "Params(groupId=$groupId, senderId=$senderId, linkId=$linkId, screen=$screen, source=$source)"
}
