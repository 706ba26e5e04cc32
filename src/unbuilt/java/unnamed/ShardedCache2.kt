package unnamed

/**
 * Passes the source and eight new KeyIterator instances to ShardedCacheBase.
 */
internal class ShardedCache2<K : Any, V : Any>(e: CacheSource<K, V>) :
  ShardedCacheBase<K, V, K>(e, Array(8) { KeyIterator() })
