/*
 * Models the outcomes of an item action as a closed set, where only a generated share link carries
 * data.
 */
package unnamed

sealed class ItemState {
    data object Deleted : ItemState()
    data object Downloaded : ItemState()
    data object GroupLeft : ItemState()
    data object Reported : ItemState()
    data class ShareLinkGenerated(val shareLink: ShareLinkParams) : ItemState() {
        /**
         * Exposes the same share link under a second name.
         */
        val value: ShareLinkParams get() = shareLink
    }

    /** The group menu's names for the outcomes. */
    typealias DeletedState = Deleted
    typealias DownloadedState = Downloaded
    typealias GroupLeftState = GroupLeft
    typealias ReportedState = Reported
    typealias ShareLinkGeneratedState = ShareLinkGenerated
}
