package unnamed

/**
 * Moved from EventHub kind 6: the realtime controllers' event emitter. primary holds the
 * listeners and secondary a second listener buffer; tertiary is the emitter's own scope, on one
 * thread named "GenericEmitter", so the sets are only changed there.
 */
open class GenericEmitter {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    init {
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashSet<Any?>()
                tertiary = kotlinx.coroutines.CoroutineScope(ContextFactory.named("GenericEmitter"))
    }

    fun clearBuffers() {
        (primary as LinkedHashSet<*>).clear()
        (secondary as LinkedHashSet<*>).clear()
    }

    open fun subscribe(subscriber: Function1<*, *>) {
        BlockingRunner.run((tertiary as CoroutineScope2).coroutineContext, EventHubJob(this, subscriber, null, 8.toByte()))
    }

    fun launchAdd(item: QueueItem) {
        CoroutineBuildersKt.launch(tertiary as CoroutineScope2, null, null, QueueTask(this, item, null, 0.toByte()), 3)
    }

    fun launchRemove(item: QueueItem?) {
        CoroutineBuildersKt.launch(tertiary as CoroutineScope2, null, null, QueueTask(this, item, null, 1.toByte()), 3)
    }

    /** The subclasses' and holders' names for launchAdd, subscribe and clearBuffers. */
    fun addListener(listener: QueueItem) = launchAdd(listener)

    fun sendEvent(event: Function1<*, *>) = subscribe(event)

    fun dispose() = clearBuffers()
}
