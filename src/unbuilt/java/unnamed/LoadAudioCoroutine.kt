/*
 * Loads one audio item's metadata by first fetching the track for audioId. A Failure result
 * rethrows its error, and a null or other non-Success result goes to throwUnsupported. On success,
 * three async lookups run concurrently in the given scope, with a pooled resource handed to the
 * details lookup, and their results are combined with settings into an AvatarMeta. The resource is
 * released whether the awaits succeed or throw. The completion use case runs with the track id
 * only after the metadata is built.
 */
package unnamed

import java.util.Objects

import kotlinx.coroutines.CoroutineScope

internal class LoadAudioCoroutine(
    private val dependencies: Dependencies,
    private val audioId: String,
    private val settings: LoadSettings,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val result = dependencies.fetchUseCase.execute(FetchRequest(audioId, null))
        Objects.checkIndex(0, 3)
        if (result == null) {
            CodecUtilsHandler.throwUnsupported()
            return null
        }
        if (result !is Success) {
            if (result is Failure) {
                throw result.error
            }
            CodecUtilsHandler.throwUnsupported()
            return null
        }
        val track = result.value as Track
        // Acquired before the lookups start because the details lookup receives it.
        val resource = dependencies.resourcePool.acquire(true)
        val textDeferred = CoroutineBuildersKt.async(scope, null, RemoteCallLambda(dependencies, track, null, 1), 3)
        val detailsDeferred =
            CoroutineBuildersKt.async(scope, null, ActionCoroutine(dependencies, track, resource, null, 10), 3)
        val flagDeferred =
            CoroutineBuildersKt.async(scope, null, RemoteCallLambda(dependencies, track, null, 0), 3)
        val meta: AvatarMeta
        try {
            val details = detailsDeferred.await()
            val text = textDeferred.await()
            val index = settings.index
            val enabled = settings.enabled
            val booleanValue = flagDeferred.await() as Boolean
            meta =
                AvatarMeta(text, details, index, enabled, booleanValue)
        } catch (e: Throwable) {
            // Releasing before rethrowing keeps a failed await, or a failed Boolean cast, from
            // holding the resource.
            resource.release()
            throw e
        }
        resource.release()
        val trackId = track.id
        dependencies.completionUseCase.execute(WrapperId(trackId))
        return meta
    }
}
