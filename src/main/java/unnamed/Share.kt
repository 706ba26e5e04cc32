/*
 * Pairs share link parameters with a destination target as a LinkAction.
 */
package unnamed

internal data class Share(
    val shareLink: ShareLinkParams,
    val destination: ShareTarget,
) : LinkAction
