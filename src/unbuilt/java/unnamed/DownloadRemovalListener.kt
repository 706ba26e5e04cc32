/*
 * Keeps downloads in step with a playback item list. Each change is reduced to a set of distinct
 * URIs and compared with the last saved set. Dropped URIs are sent to the ExoPlayer download
 * service as remove requests, and new ones are passed to addDownloads.
 */
package unnamed

import android.content.Context
import android.content.Intent
import app.salo.media.player.jacklin.ExoPlayerDownloadService

internal class DownloadRemovalListener(context: Context) : ItemsSource.Listener<PlaybackSource.Item> {

    val store = DownloadStarter(context)

    override fun onItemsChanged(items: ArrayList<PlaybackSource.Item>) {
        val updated = items.map(PlaybackSource.Item::uri).distinct().toSet()
        val previous = store.urls
        // The set is saved before the diff is applied, so the next change is compared against it
        // even if this sync throws.
        store.urls = updated
        try {
            // For example, previous {a,b} and updated {b,c} remove a and add c.
            val deletions = previous - updated
            val insertions = updated - previous

            deletions.forEach { id ->
                store.context.startService(
                    Intent(store.context, ExoPlayerDownloadService::class.java)
                        .setAction("com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                        .putExtra("foreground", false)
                        .putExtra("content_id", id)
                )
            }
            store.addDownloads(insertions)
        } catch (e: Throwable) {
            // failures while syncing downloads are ignored
        }
    }
}
