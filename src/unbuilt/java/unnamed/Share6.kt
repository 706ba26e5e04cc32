/*
 * Share action holding link parameters, a destination, properties and an optional invitation id.
 */
package unnamed

data class Share6(
    val params: ShareLinkParams,
    val destination: ItemKey,
    val properties: Map<*, *>,
    val invitationId: String?,
) : ShareAction()
