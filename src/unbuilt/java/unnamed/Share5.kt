/*
 * Share event with link parameters and whether today's media exists, printed as Share.
 */
package unnamed

data class Share5(val shareLink: ShareLinkParams, val hasTodayMedia: Boolean) : ActionEvent() {
    override fun toString(): String = "Share(shareLink=$shareLink, hasTodayMedia=$hasTodayMedia)"
}
