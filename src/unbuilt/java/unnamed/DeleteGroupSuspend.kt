package unnamed

internal suspend fun GroupContextMenuPresenter.deleteGroupSuspend(group: Group) {
    // Ignore the request while another deletion is still running
    if (!isDeletable.tryLock(null)) return

    Analytics.trackEvent(MemoryEvent.DeleteMemory(group))

    notesDeleteActor.delete(group)

    request.emit(ItemState.DeletedState)

    // Held until the deleted state is emitted, so repeated requests are ignored until then.
    isDeletable.unlock(null)
}
