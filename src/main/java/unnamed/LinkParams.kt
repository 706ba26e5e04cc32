package unnamed

/**
 * Only groupId is required; source falls back to "link" when not given.
 */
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
