package app.salo.media.player.jacklin

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import unnamed.VideoCacheManagerInitializer

/**
 * An ID of 0 makes the download service run without a foreground notification.
 */
class ExoPlayerDownloadService : DownloadService(0) {
    val managerHolder = lazy(VideoCacheManagerInitializer(this))

    companion object {
        const val NOTIFICATION_ID = 0
    }

    override fun getDownloadManager(): DownloadManager = (managerHolder.value as VideoCacheManager).downloadManager
    /**
     * This throws because, with notification ID 0, no foreground notification is requested.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification = throw UnsupportedOperationException()
}
