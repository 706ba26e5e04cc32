/*
 * Preloads images for media items, one async load per item key, and the key also serves as the
 * image data. updateItems cancels loads for keys that are gone and starts loads for new keys;
 * getPreloaded awaits an item's load.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.SupervisorJob

class ImageItemPreloader constructor(
    private val context: Context,
    looper: Looper,
) : VideoItemPlayer.Callback<Media.Item> {

    /**
     * SupervisorJob keeps one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Handler(looper).asCoroutineDispatcher())
    private val jobs = LinkedHashMap<String, Deferred<Drawable>>()

    override fun updateItems(items: ArrayList<Media.Item>) {
        val itemsKeys = items.map(Media.Item::key).toSet()
        val jobsKeys = jobs.keys

        (jobsKeys - itemsKeys).forEach { jobs.remove(it)?.cancel() }

        (itemsKeys - jobsKeys).forEach { url ->
            jobs[url] = scope.async {
                val request = ImageRequest.Builder(context).data(url).build()
                // A null drawable throws, which fails the Deferred so getPreloaded returns null.
                checkNotNull(context.imageLoader.execute(request).drawable)
            }
        }
    }

    suspend fun getPreloaded(item: Media.Item): Drawable? {
        return runCatching { jobs[item.key]?.await() }.getOrNull()
    }
}
