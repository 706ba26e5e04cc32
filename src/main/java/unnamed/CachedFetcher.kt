/*
 * Serves account lookups through a five-entry LRU cache: a hit is wrapped in Success, a miss asks
 * the remote source, and only successful results get cached.
 */
package unnamed

class CachedFetcher(val source: RemoteApiService) : DispatchBase<UserId, Outcome>() {
  val cache = android.util.LruCache<UserId, Any?>(5)

  override suspend fun doWork(key: UserId): Outcome = getOrFetch(key.value)

  suspend fun getOrFetch(key: String): Outcome =
    cache[UserId(key)]?.let { Success(it) } ?: fetchFromSource(key).also {
      if (it is Success) cache.put(UserId(key), it.value)
    }

  suspend fun fetchFromSource(key: String): Outcome = try {
    Success(source.fetchAccount(key))
  } catch (e: Throwable) {
    Failure(e)
  }
}
