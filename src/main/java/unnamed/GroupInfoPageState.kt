/*
 * Holds immutable UI state for a group's info page: the group, the chosen period, media keyed by
 * two date levels, the grid's scroll state and at most one open pop-up.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.datetime.LocalDate

data class GroupInfoPageState(
    val group: Group,
    val displayMode: Period,
    val mediaToDisplay: Map<LocalDate, Map<LocalDate, List<GroupMedia>>>,
    val gridState: LazyGridState,
    val popUp: PopUp?
) {

    /**
     * Each variant carries only what its pop-up needs; a null popUp means none is open.
     */
    sealed class PopUp {
        data class DeleteGroupMediaPopUp(val media: GroupMedia) : PopUp()
        data class DeleteGroupPopUp(val group: Group): PopUp()
        data class LeaveGroupPopUp(val group: Group): PopUp()
        data class RecapParams(val group: Group) : PopUp()
        data class GroupContextMenu(val params: GroupContextMenuParams) : PopUp()
        data object GroupReportedInfo : PopUp()
    }

    companion object
}
