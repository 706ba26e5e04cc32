package unnamed

import kotlinx.coroutines.withContext

/**
 * Moved from MediaRepository kind 14: sends messages to groups off the main thread.
 * AppComponent.provideGroupMediaComponent builds it; MultiTaskRunner hands it a SendMessageRequest
 * (the body's cast named StickerRequest, which no file holds). StickerTask, its body, is in no file.
 */
class GroupMessageSender(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : FetcherBase() {

    override suspend fun doWork(params: Any?): Any? = withContext(AppDispatchers.io, StickerTask(params as SendMessageRequest, this, null, 8))
}
