package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Moved from RemoteSink kind 7: the interest catalogue, the trending entry first and then each
 * top-level interest with its nested ones, built once per process. [delegate] is the InterestLoader
 * whose source fetches the catalogue.
 */
class InterestCatalogLoader(
    val delegate: Any
) : UseCase<Any?, Any?>() {

    companion object {
        @JvmStatic
        fun findRoot(node: GeneralInterest): GeneralInterest {
            val p = node.parent
            return if (p != null) findRoot(p) else node
        }
    }

    override suspend fun doWork(arg: Any?): Any? = loadTrending()

    suspend fun loadTrending(): Map<GeneralInterest, List<GeneralInterest>> =
        TrendingCache.mutex.withLock {
            TrendingCache.interests ?: run {
                val catalog = ((delegate as InterestLoader).source as RemoteFetcher).fetch()
                val trending = GeneralInterest(
                    "trending", "trending",
                    "https://storage.example/predefined_interests/ic_fandoms_trending.webp", 1,
                    null
                )
                val featured = mapOf(trending to catalog.trending.filter { it.posterUrl.isNotEmpty() })
                val (roots, rest) = catalog.all
                    .filter { it.posterUrl.isNotEmpty() }
                    .partition { it.parent == null && it.level == 1 }
                val rootSet = roots.toSet()
                // Nested interests grouped under their top-level ancestor, kept only for known roots
                val grouped = rest
                    .filter { it.parent != null && it.level > 1 }
                    .groupBy { findRoot(it) }
                    .filterKeys { it in rootSet }
                (featured + grouped).also { TrendingCache.interests = it }
            }
        }
}
