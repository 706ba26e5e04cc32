package unnamed

import kotlinx.coroutines.CoroutineScope

class ResourceFetchLambda(
    val request: LayerState,
    val source: ChatRepository2,
    val variant: Byte,
) : suspend (CoroutineScope) -> ImageSource? {

    override suspend fun invoke(scope: CoroutineScope): ImageSource? {
        // Variant 0 loads the primary resource, any other variant the secondary one.
        val resource = if (variant == 0.toByte()) {
            request.resources.primary
        } else {
            // When the chosen resource is absent, nothing is loaded and null is returned.
            request.resources.secondary
        } ?: return null
        return source.imageLoader.load(resource)
    }
}
