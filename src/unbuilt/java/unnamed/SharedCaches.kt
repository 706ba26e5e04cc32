/*
 * Two process-wide cache singletons, created once when the object is first accessed.
 */
package unnamed

object SharedCaches {
	@JvmField
	val settings: ResourceCache = ResourceCache()

	@JvmField
	val logger: AsyncTypefaceCache = AsyncTypefaceCache()
}
