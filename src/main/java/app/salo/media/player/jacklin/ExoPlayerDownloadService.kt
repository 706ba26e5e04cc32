/*
 * Runs a media3 download service without a foreground notification and gives the library the
 * download manager held by a lazily created VideoCacheManager.
 */
package app.salo.media.player.jacklin

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import unnamed.VideoCacheManagerInitializer

/**
 * Passing 0 selects the library's mode with no foreground notification, so the library does not
 * ask for one and the throwing override below is not reached.
 */
class ExoPlayerDownloadService : DownloadService(0) {
    /**
     * Built on the first read of value; getDownloadManager casts the result, so anything other
     * than a VideoCacheManager fails there with ClassCastException.
     */
    val managerHolder = lazy(VideoCacheManagerInitializer(this))

    companion object {
        const val NOTIFICATION_ID = 0
    }

    override fun getDownloadManager(): DownloadManager = (managerHolder.value as VideoCacheManager).downloadManager
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification = throw UnsupportedOperationException()

    /** No scheduler, so nothing restarts the service when unmet download requirements are met later. */
    override fun getScheduler(): Scheduler? = null
}
