package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

/**
 * Thread-safe cache mapping a [CategoryKey] (identified by its runtime class)
 * to the [KSerializer] computed for it.
 *
 * Concurrent callers may compute a value for the same class more than once,
 * but only the first entry stored in the map is ever returned.
 */
internal class InstanceCache<T>(private val compute: (CategoryKey<*>) -> KSerializer<T>) :
    KeyedLookup<T> {
    private val cache = ConcurrentHashMap<Class<*>, CacheEntry<T>>()

    override fun get(key: CategoryKey<Any>): KSerializer<T> {
        val cls = keyClass(key)
        var entry = cache[cls]
        if (entry == null) {
            entry = CacheEntry(compute(key))
            // putIfAbsent keeps whichever entry another thread stored first, so a value computed
            // here may be discarded and every caller gets one serializer.
            entry = cache.putIfAbsent(cls, entry) ?: entry
        }
        return entry.serializer
    }
}
