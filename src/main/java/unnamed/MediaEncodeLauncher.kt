package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Moved from FaceEmbeddingCoroutine kind 5: RemoteGroupMediaUseCase's start for one media. It
 * launches the media's encoding (ScopedAsyncLambda kind 8) as a child of the scope it runs in and
 * returns that child's Deferred.
 */
class MediaEncodeLauncher(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        scope.async(block = ScopedAsyncLambda(firstCapture, secondCapture, thirdCapture, fourthCapture, null, 8))
}
