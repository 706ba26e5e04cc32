/*
 * Pushes an action into the presenter's events by emitting it.
 */
package unnamed

internal suspend fun PredefinedGroupsPresenter.sendAction(action: PredefinedGroupsAction) {
    events.emit(action)
}
