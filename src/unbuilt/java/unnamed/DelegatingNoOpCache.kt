/*
 * Acts as a cache that never stores anything itself: lookups always miss, the size limit is zero,
 * clear and trim do nothing, and each put is only forwarded to the delegate sink.
 */
package unnamed

class DelegatingNoOpCache(private val delegate: EventSink) : CacheStore {
        override fun get(key: CacheKey): CacheValue? = null
        override fun put(key: CacheKey, drawable: CanvasDrawable, map: Map<String, Any?>, size: Long) {
            delegate.put(key, drawable, map, size)
        }
        override fun getMaxSize(): Long = 0L
        override fun clear() {}
        override fun trim(size: Long) {}
    }
