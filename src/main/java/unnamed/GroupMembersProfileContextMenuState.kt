/*
 * Holds what a group member's profile context menu sheet needs to show.
 */
package unnamed

data class GroupMembersProfileContextMenuState(
    val profile: LightProfile,
    val group: Group,
    val canRemove: Boolean,
    val sheetState: SheetState,
) {
    companion object;
}
