/*
 * A share request naming a link, a destination and an entry point, whose toString prints under the
 * name Share.
 */
package unnamed

data class Share3(
    val shareLink: ShareLinkParams,
    val destination: ItemKey,
    val entryPoint: InboxItemKind
) : ShareBase() {
    override fun toString(): String =
        "Share(shareLink=$shareLink, destination=$destination, entryPoint=$entryPoint)"
}
