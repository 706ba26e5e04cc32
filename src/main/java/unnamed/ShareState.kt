/*
 * Sealed share outcomes: either a generated link with its parameters, or reported.
 */
package unnamed

sealed class ShareState {

    data class ShareLinkGenerated(val shareLink: ShareLinkParams) : ShareState()

    data object Reported : ShareState()
}
