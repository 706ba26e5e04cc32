/*
 * Runs a load request through the cache and wraps the outcome, rendering the image for the
 * request's target; an error without an image keeps null.
 */
package unnamed

object ResultResolver {

    suspend fun resolve(
        cacheRef: CacheRef,
        request: LoadRequest
    ): Any {
        return when (val result = cacheRef.execute(request)) {
            is ResultSuccess -> {
                ResolvedSuccess(renderImage(result.image, request.target, 1), result)
            }
            is ResultError -> {
                ResolvedError(result.image?.let { renderImage(it, request.target, 1) }, result)
            }
        }
    }
}
