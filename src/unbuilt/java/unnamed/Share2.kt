/*
 * Share event with destination, uri and optional link parameters; it prints itself as Share.
 */
package unnamed

data class Share2(
    val destination: MediaId,
    val uri: String,
    val link: ShareLinkParams?
): ShareEvent() {
    override fun toString(): String = "Share(destination=$destination, uri=$uri, link=$link)"
}
