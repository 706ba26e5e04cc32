/*
 * Turns each given URL into a media download request and hands it to the download service through
 * an add-download intent, with one service start per URL, no foreground flag and a stop reason of
 * zero.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.salo.media.player.jacklin.ExoPlayerDownloadService
import androidx.media3.exoplayer.offline.DownloadRequest

/**
 * DownloadStarter takes a set of urls, builds a download request and adds to download service
 */
class DownloadStarter(val context: Context) {
    var urls: Set<String> = setOf()

    fun addDownloads(urls: Set<String>) {
        urls.forEach { url ->
            val downloadUri: Uri = Uri.parse(url)
            // The URL string serves as both the request id and its URI.
            val downloadRequest: DownloadRequest =
                DownloadRequest.Builder(url, downloadUri).build()

            // Each call only sends an intent, and the download itself runs inside
            // ExoPlayerDownloadService rather than on this call.
            context.startService(
                Intent(context, ExoPlayerDownloadService::class.java)
                    .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                    .putExtra("foreground", false)
                    .putExtra("download_request", downloadRequest)
                    .putExtra("stop_reason", 0)
            )
        }
    }
}
