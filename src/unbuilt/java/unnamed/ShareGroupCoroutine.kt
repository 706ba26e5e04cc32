/*
 * Fetches a share link for a group, or for one of its media items, and sends it as a state event.
 */
package unnamed

suspend fun GroupContextMenuPresenter.shareGroup(group: Group, item: GroupMedia?) {
    // If the mutex is already held, the call returns at once and sends nothing.
    if (!mutex.tryLock()) {
        return
    }
    try {
        val result = getShareLinkUseCase(GetShareLinkUseCase.Params(group.id, item?.id?.mediaId, true)).getOrNull()
        // A failed result becomes null, so nothing is sent.
        result?.let { _result.send(ItemState.ShareLinkGeneratedState(it)) }
    } finally {
        mutex.unlock()
    }
}
