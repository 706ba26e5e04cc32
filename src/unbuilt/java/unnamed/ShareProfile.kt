/*
 * Holds share-link params, a destination key and an entry-point kind as a SplitDay data value.
 */
package unnamed

data class ShareProfile(
    val params: ShareLinkParams,
    val destination: ItemKey,
    val entryPoint: InboxItemKind
) : SplitDay()
