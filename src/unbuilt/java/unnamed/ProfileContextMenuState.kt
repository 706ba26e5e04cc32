/*
 * Holds profile, entry point and sheet state together; the empty companion can carry extension
 * functions.
 */
package unnamed

data class ProfileContextMenuState(
    val profile: LightProfile,
    val entryPoint: ProfileInteractionComponent.EntryPoint,
    val sheetState: SheetState
) {
    companion object
}
