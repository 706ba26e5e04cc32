package unnamed

object EventLoopHolder {
    /**
     * Each thread gets its own value, so a loop set here is seen only by that thread.
     */
    val eventLoopLocal = ThreadLocal<EventLoop>()

    // Returns this thread's event loop, creating one bound to the current thread on first use.
    fun currentEventLoop(): EventLoop =
        eventLoopLocal.get() ?: ThreadHolder(Thread.currentThread()).also { eventLoopLocal.set(it) }

    init {
        NamedSymbol("ThreadLocalEventLoop")
    }
}
