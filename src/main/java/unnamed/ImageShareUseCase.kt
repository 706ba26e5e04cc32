package unnamed

import kotlinx.coroutines.withContext

/**
 * Moved from MediaRepository kind 13: shares an image (ShareRequest) off the main thread.
 * ShareTask, its body, is in no file.
 * AppComponent.provideImageLoader builds it.
 */
class ImageShareUseCase(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FetcherBase() {

    override suspend fun doWork(params: Any?): Any? = withContext(AppDispatchers.io, ShareTask(this, params as ShareRequest, null))
}
