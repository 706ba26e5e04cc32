/*
 * Decides whether a work spec may run by asking each controller whether it currently blocks that
 * spec, and logs the class names of any that do. The secondary constructor wires seven controllers
 * to their trackers, and four of them share the network state tracker.
 */
package unnamed

/**
 * Checks a work spec against a list of constraint controllers.
 */
internal class WorkConstraintsController(
    val controllers: List<BaseConstraintController<*>>,
) {
    constructor(trackers: ConstraintTrackers) : this(
        listOf(
            NetworkConnectedController(trackers.networkConnectedTracker),
            BatteryNotLowController(trackers.batteryNotLowTracker),
            StorageNotLowController(trackers.storageNotLowTracker),
            UnrestrictedConstraintController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker),
            NetworkUnmeteredController(trackers.networkStateTracker),
            NetworkNotRoamingController(trackers.networkStateTracker),
        )
    )

    /**
     * Returns `true` if all of the work spec's constraints are met; `false` otherwise.
     */
    fun meetsAllConstraints(workSpec: WorkSpec): Boolean {
        // A controller counts as failing only when both checks hold: isCurrentlyConstrained for
        // the spec and isWorkSpecConstrained for its tracker's constraint id. Because of &&, the
        // second check is skipped when the first is false.
        val failedList = controllers.filter {
            it.isCurrentlyConstrained(workSpec) && it.isWorkSpecConstrained(it.tracker.getConstraintId())
        }
        // Logs only when something blocks. For example, if only the battery controller fails, the
        // message ends with "constrained by BatteryNotLowController".
        if (failedList.isNotEmpty()) {
            Logger.get().debug(
                WorkConstraintsTag.TAG,
                "Work ${workSpec.id} constrained by ${
                    failedList.joinToString { it::class.java.simpleName }
                }"
            )
        }
        // An empty controller list gives an empty failure list, so the spec then counts as meeting
        // all constraints.
        return failedList.isEmpty()
    }
}
