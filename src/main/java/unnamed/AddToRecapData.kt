package unnamed

/** The group a photo picked from the widget goes to, when the widget names one. */
data class AddToRecapData(val targetGroupId: GroupId?)
