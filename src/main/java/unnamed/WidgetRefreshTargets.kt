package unnamed

/** The widgets a redraw asks for (GroupHomeScreenWidgetUpdater.updateIfNeeded): the general ones. */
data object MergeWorker

/** The widgets that show the group [groupId]. */
data class GroupWidgetTarget(val groupId: GroupId)
