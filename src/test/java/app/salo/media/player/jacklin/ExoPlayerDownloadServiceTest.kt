package app.salo.media.player.jacklin

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import app.salo.StartApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.DownloadStarter

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class ExoPlayerDownloadServiceTest {
    @Test
    fun startedDownloadIsHeldInTheIndexAndCompletes() {
        val app = RuntimeEnvironment.getApplication()
        // A local file stands for the video, so the download reads no network.
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val url = video.toURI().toString()
        // The download manager's default requirement, as a device's validated network meets it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        DownloadStarter(app).addDownloads(setOf(url))
        val start = shadowOf(app).nextStartedService

        Robolectric.buildService(ExoPlayerDownloadService::class.java, start).create().startCommand(0, 1)

        val index = VideoCacheManager.getInstance(app).downloadManager.downloadIndex
        var download = index.getDownload(url)
        for (attempt in 1..500) {
            if (download?.state == Download.STATE_COMPLETED) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            download = index.getDownload(url)
        }
        assertEquals(url, download!!.request.uri.toString())
        assertEquals(Download.STATE_COMPLETED, download.state)
        assertEquals(4096L, download.bytesDownloaded)
    }
}
