package unnamed

/**
 * Sealed, so every when over these actions must handle each case.
 */
sealed class GroupAction3 {
    /**
     * Cases carrying data are data classes; those without data are data objects, compared by
     * identity.
     */
    data class ChangeGroupName(val group: Group) : GroupAction3()

    data class GroupUpdate(val group: Group) : GroupAction3()

    data class RecapParamsSelected(val params: GroupRecapParams) : GroupAction3()

    data object ScrollToTop : GroupAction3()

    data object SelectRecapParams : GroupAction3()

    data object OpenGroupContextMenu : GroupAction3()

    data object GroupDeleted : GroupAction3()

    data object OnGroupReported : GroupAction3()

    data class SelectMode(val mode: Period) : GroupAction3()

    data object Back : GroupAction3()

    /**
     * Each pop-up action carries the group or media it acts on.
     */
    data class OpenLeaveGroupPopUp(val group: Group) : GroupAction3()

    data class OpenDeleteGroupPopUp(val group: Group) : GroupAction3()

    data class OpenDeleteGroupMediaPopUp(val media: GroupMedia) : GroupAction3()
}
