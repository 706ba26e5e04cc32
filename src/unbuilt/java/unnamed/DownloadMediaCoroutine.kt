/*
 * Downloads one media item under the presenter's shared lock, tracking analytics first and
 * emitting DownloadedState only after the download returns.
 */
package unnamed

private class DownloadMediaCoroutine(
    private val presenter: GroupContextMenuPresenter,
    private val media: GroupMedia,
) {
    suspend fun run() {
        // Skips the request while another download holds the lock.
        if (!presenter.downloadLock.tryLock(null)) return
        try {
            Analytics.track(MemoryEvent.DownloadPhoto)
            presenter.mediaDownloader.download(media)
            presenter.events.emit(ItemState.DownloadedState)
        } finally {
            presenter.downloadLock.unlock(null)
        }
    }
}
