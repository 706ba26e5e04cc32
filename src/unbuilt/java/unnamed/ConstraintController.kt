/*
 * Treats a work spec as constrained when its constraints require charging, and inverts the tracked
 * Boolean value under constraint id 6.
 */
package unnamed

class ConstraintController(
    tracker: ConstraintTracker
) : ConstraintTrackerController<Boolean>(tracker) {
    override fun getConstraintId() = 6

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging()
    }

    override fun invertResult(value: Boolean) = !value
}
