package unnamed

/**
 * The coroutine PushMessageHandler.doWork runs in a coroutineScope when a payload asks to be launched
 * in scope: it handles the payload's data as the inline path does. (The caller named
 * MultiTaskCoroutine2 task 10, whose body applies sync changes and reads other fields.)
 */
class PushMessageTask(
    private val handler: PushMessageHandler,
    private val event: PushPayload,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        handler.handleMessage(event.data as Map<String, String>)
        return Unit
    }
}
