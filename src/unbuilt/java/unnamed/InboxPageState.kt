/*
 * Holds one inbox page's state and derives from it the items still shown after deletions, plus
 * whether anything active remains.
 */
package unnamed

import java.util.ArrayList

data class InboxPageState(
    val data: List<Shape3>,
    val loadProgress: LoadProgress,
    val listState: ComposeContent,
    val deletedIds: Set<String>,
    val shareLinkData: RoomSource,
    val popUp: PopUpState?,
) {
    // Items whose id is not among deletedIds.
    val visibleItems: ArrayList<Shape3> =
        ArrayList(data.filter { !Border.contains(it.entry.id, deletedIds) })

    /**
     * True when nothing is visible or the only visible item is SAVED.
     */
    val hasNoActiveItems: Boolean
        get() = visibleItems.isEmpty() || (visibleItems.size == 1 && visibleItems.single().entry.status == ChannelType.SAVED)
}
