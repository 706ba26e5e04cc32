/*
 * A value type carrying a holiday tree event's visibility, creation and prelaunch flags plus a
 * countdown target. Equality checks all four fields. The hash combines them in declaration order,
 * multiplying by 31 at each step.
 */
package unnamed

class HolidayTreeEvent(
    val isVisible: Boolean,
    val canCreateTree: Boolean,
    val isPrelaunch: Boolean,
    val countdownTo: bu8,
) {
    override fun equals(other: Any?) = this === other ||
        other is HolidayTreeEvent &&
        isVisible == other.isVisible &&
        canCreateTree == other.canCreateTree &&
        isPrelaunch == other.isPrelaunch &&
        countdownTo == other.countdownTo

    override fun hashCode(): Int {
        var result = isVisible.hashCode()
        result = 31 * result + canCreateTree.hashCode()
        result = 31 * result + isPrelaunch.hashCode()
        result = 31 * result + countdownTo.hashCode()
        return result
    }

    override fun toString() =
        "HolidayTreeEvent(isVisible=$isVisible, canCreateTree=$canCreateTree, " +
            "isPrelaunch=$isPrelaunch, countdownTo=$countdownTo)"

    companion object {
        /**
         * DEFAULT is made through createHolidayTreeEvent instead of the constructor, so its field
         * values depend on how that function maps these arguments.
         */
        val DEFAULT = createHolidayTreeEvent(
            false,
            "",
            false,
            f0l.c(-3217862419201L, 999999999L),
        )
    }
}
