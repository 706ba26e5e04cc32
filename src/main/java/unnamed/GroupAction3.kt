/*
 * Closed set of actions for a group screen. Some carry the group, recap parameters, period or
 * media they act on, and the rest are payload-free data objects. Because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package unnamed

sealed class GroupAction3 {
    data class ChangeGroupNameAction(val group: Group) : GroupAction3()

    data class GroupUpdateAction(val group: Group) : GroupAction3()

    data class RecapParamsSelectedAction(val params: GroupRecapParams) : GroupAction3()

    data object ScrollToTopAction : GroupAction3()

    data object SelectRecapParamsAction : GroupAction3()

    data object OpenGroupContextMenuAction : GroupAction3()

    data object GroupDeletedAction : GroupAction3()

    data object GroupReportedAction : GroupAction3()

    data class SelectModeAction(val mode: Period) : GroupAction3()

    data object BackAction : GroupAction3()

    data class OpenLeaveGroupPopUpAction(val group: Group) : GroupAction3()

    data class OpenDeleteGroupPopUpAction(val group: Group) : GroupAction3()

    data class OpenDeleteMediaPopUpAction(val media: GroupMedia) : GroupAction3()
}
