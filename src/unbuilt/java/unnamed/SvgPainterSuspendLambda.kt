/*
 * Resolves a resource path, then gets a painter from PainterProvider.imageCache under that path,
 * passing an SvgLoader as the loader.
 */
package unnamed

private class SvgPainterSuspendLambda  constructor(
    private val environment: ImageModel,
    private val resource: PluralForm,
    private val loader: Density2
) {
    suspend operator fun invoke(scope: CoroutineScope3): Any? {
        val path = ResourceItemResolver.resolve(environment, scope).path
        val decoder = UnsupportedSvgDecoder(loader)

        val cached = PainterProvider.imageCache.getOrLoad(
            path,
            SvgLoader(decoder, resource, path, null)
        )
        // If the cache holds anything other than an SvgCacheEntry under this path, the cast throws
        // ClassCastException.
        return (cached as SvgCacheEntry).painter
    }

    /**
     * Throws IllegalStateException on every call, whatever the bytes.
     */
    private class UnsupportedSvgDecoder  constructor(private val loader: Density2) : (ByteArray) -> Any {
        override fun invoke(bytes: ByteArray): Any {
            throw IllegalStateException("Android platform doesn't support SVG format.")
        }
    }
}
