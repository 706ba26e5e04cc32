/*
 * Resolves an ItemId to a Result by checking a five-entry cache first, then the remote source,
 * caching only successful fetches.
 */
package unnamed

class CachedFetcher(val source: RemoteApiService) : DispatchBase<ItemId, Result>() {
  val cache = LruCache2(5)

  override suspend fun doWork(key: ItemId): Result = getOrFetch(key.value)

  suspend fun getOrFetch(key: String): Result =
    cache[ItemId(key)]?.let { Success(it) } ?: fetchFromSource(key).also {
      if (it is Success) cache.put(ItemId(key), it.value)
    }

  /**
   * Every throwable, including cancellation, becomes a Failure.
   */
  suspend fun fetchFromSource(key: String): Result = try {
    Success(source.fetchAccount(key))
  } catch (e: Throwable) {
    Failure(e)
  }
}
