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

    constructor()

    /** The realtime controllers' form (EventHub(6)): the kind is always the emitter's. */
    constructor(kind: Byte)

    /**
     * EventHub kind 16, the waitlist's socket hub: no request hub yet (primary), the socket
     * (secondary) and its waitlist handler (tertiary, SocketEventHandler kind 2).
     */
    constructor(client: SockratesSocketService) {
        primary = null
        secondary = client
        tertiary = SocketEventHandler(2.toByte(), this)
    }

    /** EventHub's plain holder of three objects (WaitlistController's request hub, kind 15). */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        primary = first
        secondary = second
        tertiary = third
    }

    fun clearBuffers() {
        (primary as LinkedHashSet<*>).clear()
        (secondary as LinkedHashSet<*>).clear()
    }

    open fun subscribe(subscriber: Function1<*, *>) {
        BlockingRunner.run((tertiary as CoroutineScope).coroutineContext, EventHubJob(this, subscriber, null, 8.toByte()))
    }

    fun launchAdd(item: Any) {
        CoroutineBuildersKt.launch(tertiary as CoroutineScope, null, null, QueueTask(this, item, null, 0.toByte()), 3)
    }

    fun launchRemove(item: Any?) {
        CoroutineBuildersKt.launch(tertiary as CoroutineScope, null, null, QueueTask(this, item, null, 1.toByte()), 3)
    }

    /** The subclasses' and holders' names for launchAdd, subscribe and clearBuffers. */
    fun addListener(listener: Any) = launchAdd(listener)

    fun sendEvent(event: Function1<*, *>) = subscribe(event)

    fun dispose() = clearBuffers()

    /** Takes on the listeners of [holder], the emitter this one replaces. */
    fun inheritListeners(holder: GenericEmitter) {
        CoroutineBuildersKt.launch(tertiary as CoroutineScope, null, null, QueueTask(this, holder, null, 2.toByte()), 3)
    }

    /** Hands each listener that is a realtime controller to [block]. */
    fun notifyListeners(block: (ControllerListener) -> Unit) = subscribe { listener: Any? ->
        if (listener is ControllerListener) block(listener)
    }

    fun emitEvent(block: (ControllerListener) -> Unit) = notifyListeners(block)
}
