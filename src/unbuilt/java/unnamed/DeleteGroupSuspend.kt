package unnamed

internal suspend fun GroupContextMenuPresenter.deleteGroupSuspend(group: Group) {
    // Ignore the request while another deletion is still running
    if (!isDeletable.tryLock(null)) return

    try {
        Analytics.trackEvent(MemoryEvent.DeleteMemory(group))

        notesDeleteActor.delete(group)

        request.emit(ItemState.DeletedState)
    } finally {
        // Held until the deleted state is emitted or the deletion fails, so repeated requests are ignored until then.
        isDeletable.unlock(null)
    }
}
