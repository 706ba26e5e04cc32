/*
 * Pairs a group with the place its context menu was opened from: album or chat media, or the info
 * screen.
 */
package unnamed

data class GroupContextMenuParams (
    val group: Group,
    val entryPoint: EntryPoint,
) {
    sealed class EntryPoint {
        data class Album (val media: GroupMedia): EntryPoint ()
        data class Chat (val media: GroupMedia): EntryPoint ()

        data object Info: EntryPoint ()
    }
}
