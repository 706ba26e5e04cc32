/*
 * Holds one immutable snapshot of an album screen: its params, entry point, group load status, the
 * comment being typed, the last sent comment and the current page index.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

data class AlbumState (
    val params: AlbumParams,
    val entryPoint: EntryPoint,
    val groupData: GroupData,
    val typingComment: TextFieldValue,
    val lastSentComment: LastSentComment?,
    val currentPageIndex: Int,
) {
    /**
     * One of three cases: still loading, failed, or loaded with a group.
     */
    sealed class GroupData {
        data class Data (val group: Group) : GroupData()

        data object Loading : GroupData()
        data object Error : GroupData()
    }

    /**
     * Pairs the sent text with the media it replied to.
     */
    data class LastSentComment (
        val text: String,
        val replyTo: GroupMedia
    )

    companion object
}
