package unnamed

import kotlinx.coroutines.withContext

/**
 * Moved from MediaRepository kind 14: runs a StickerRequest off the main thread.
 * AppComponent.provideGroupMediaComponent builds it.
 */
class GroupStickerUseCase(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FetcherBase() {

    override suspend fun doWork(params: Any?): Any? = withContext(AppDispatchers.io, StickerTask(params as StickerRequest, this, null, 8))
}
