/*
 * Serves images from a 30-entry LRU cache and decodes on the IO dispatcher on a miss; null results
 * are not cached.
 */
package unnamed

import android.content.Context
import android.util.LruCache

class ImageMemoryCache(private val context: Context) : ImageFetcher() {

    private val cache = LruCache<ImageKey, LoadedImage>(30)

    override suspend fun load(key: ImageKey): LoadedImage? = withContext(Dispatchers.IO) {
        cache.get(key) ?: key.decode(context)?.also { cache.put(key, it) }
    }
}
