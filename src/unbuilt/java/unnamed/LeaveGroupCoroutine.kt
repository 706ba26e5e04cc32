/*
 * Leaves a group through the presenter's service, then sends a group-left event.
 */
package unnamed

suspend fun leaveGroup(presenter: GroupContextMenuPresenter, group: Group) {
    // If the lock is already held, the call returns at once without leaving.
    if (!presenter.lock.tryLock()) return
    try {
        presenter.groupService.leave(GroupId2.of(group.id))
        presenter.events.send(ItemState.GroupLeftState)
    } finally {
        presenter.lock.unlock()
    }
}
