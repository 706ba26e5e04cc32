/*
 * Caches the outcome of loading a typeface, keyed by the font descriptor plus the loader's cache
 * key. loadTypeface checks both stores under one lock, runs the suspending loader outside the lock
 * when nothing is cached, and then stores the outcome. putResult lets callers seed the same stores
 * directly. Null outcomes go to a map, while loaded fonts go to a bounded cache created with
 * capacity 16.
 */
package unnamed

class AsyncTypefaceCache {

    val lruCache: BoundedCache<Key, AsyncTypefaceResult> = BoundedCache(16)

    val nullResults: CompactArrayMap<Key, AsyncTypefaceResult> = CompactArrayMap()

    val lock: SyncObject = SyncObject()

    suspend fun loadTypeface(
        font: FontDescriptor,
        loader: TypefaceLoader,
        fontLoader: suspend () -> Any?
    ): Any? {
        val key = Key(font, loader.cacheKey())
        // The lock is held only around the lookups and the store, so a suspending load never
        // blocks other callers; callers that miss on the same key at the same time each run the
        // loader.
        synchronized(lock) {
            lruCache.get(key)?.let { result ->
                return result.result
            }

            // A cached null outcome is a non-null wrapper, so this returns null without running
            // the loader again.
            nullResults[key]?.let { nullResult ->
                return nullResult.result
            }
        }

        // Results kept for good go to the map instead of the LRU cache.
        val permanent = false
        val loaded = fontLoader()
        synchronized(lock) {
            if (loaded == null) {
                nullResults.put(key, AsyncTypefaceResult.of(null))
            } else if (permanent) {
                nullResults.put(key, AsyncTypefaceResult.of(loaded))
            } else {
                lruCache.put(key, AsyncTypefaceResult.of(loaded))
            }
        }
        return loaded
    }

    data class Key(
        val font: FontDescriptor,
        val loaderKey: Any?
    )

    data class AsyncTypefaceResult private constructor(val result: Any?) {

        companion object {

            fun of(result: Any?): AsyncTypefaceResult {
                return AsyncTypefaceResult(result)
            }
        }
    }

    companion object {

        @JvmStatic
        fun putResult(
            cache: AsyncTypefaceCache,
            font: FontDescriptor,
            loader: TypefaceLoader,
            result: Any?
        ) {
            val key = Key(font, loader.cacheKey())
            synchronized(cache.lock) {
                if (result == null) {
                    cache.nullResults.put(key, AsyncTypefaceResult.of(null))
                } else {
                    cache.lruCache.put(key, AsyncTypefaceResult.of(result))
                }
            }
        }
    }
}
