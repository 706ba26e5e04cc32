package unnamed

/**
 * popUp holds at most one pop-up at a time, and null means none is open.
 */
data class AlbumPageState(
    val params: AlbumParams,
    val popUp: PopUp?,
) {
    sealed class PopUp {
        data object AlbumReportedInfo : PopUp()
        data class AlbumContextMenu(
            val params: GroupContextMenuParams,
        ) : PopUp()
        data class LeaveAlbumPopUp(
            val group: Group,
        ) : PopUp()
        data class DeleteAlbumPopUp(
            val group: Group,
        ) : PopUp()
        data class DeleteMediaParams(
            val media: GroupMedia
        ) : PopUp()
    }

    companion object
}
