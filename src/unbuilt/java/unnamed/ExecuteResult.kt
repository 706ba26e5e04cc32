/*
 * Carries a decoded image with its sampling flag, cache level and disk key.
 */
package unnamed

internal data class ExecuteResult(
  val image: DecodedImage,
  val isSampled: Boolean,
  val dataSource: CacheLevel,
  val diskCacheKey: String?,
)
