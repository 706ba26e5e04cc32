/*
 * Checks that DownloadStarter turns each URL of a set into its own start-service intent to the
 * player's download service. Each intent carries a media3 DownloadRequest whose id and uri are
 * both that URL. The started-service queue is read in set order and must then be empty, so no
 * extra intents were sent.
 */
package unnamed

import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import app.salo.media.player.jacklin.ExoPlayerDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadStarterTest {
    @Test
    fun eachUrlAddsItsOwnDownloadToTheService() {
        val app = RuntimeEnvironment.getApplication()
        // linkedSetOf keeps insertion order, which the loop relies on to match each intent to its
        // URL.
        val urls = linkedSetOf("https://media.example/a.mp4", "https://media.example/b.mp4")

        DownloadStarter(app).addDownloads(urls)

        val shadow = shadowOf(app)
        for (url in urls) {
            val intent = shadow.nextStartedService
            assertEquals(ExoPlayerDownloadService::class.java.name, intent.component!!.className)
            // The action is media3's own, so the service's DownloadService base handles it.
            assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, intent.action)
            // The untyped parcelable getter used here is deprecated on newer API levels.
            @Suppress("DEPRECATION")
            val request = intent.getParcelableExtra<DownloadRequest>("download_request")!!
            assertEquals(url, request.id)
            assertEquals(url, request.uri.toString())
        }
        assertNull(shadow.nextStartedService)
    }
}
