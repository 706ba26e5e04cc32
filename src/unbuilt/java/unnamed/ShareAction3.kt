/*
 * A share action with a link, a target item key and an optional invitation id.
 */
package unnamed

public data class ShareAction3 constructor(
    val shareLink: ShareLinkParams,
    val destination: ItemKey,
    val invitationId: String?,
) : ShareAction() {

    /**
     * Labelled Share rather than the class name.
     */
    override fun toString(): String =
        "Share(shareLink=$shareLink, destination=$destination, invitationId=$invitationId)"
}
