/*
 * Holds a thread-safe map keyed by lists of CacheKey, which compare by their contents.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class ResultCache<T : Any> {
    val cache = ConcurrentHashMap<List<CacheKey>, g32<p21<T>>>()
}
