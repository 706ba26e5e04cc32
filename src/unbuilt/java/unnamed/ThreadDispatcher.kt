package unnamed

/**
 * Dispatcher bound to a thread that by default hands delayed tasks to FallbackExecutor.
 */
internal abstract class ThreadDispatcher : LoopDispatcher() {
    abstract val thread: Thread

    open fun reschedule(now: Long, delayedTask: TaskEventLoop.ScheduledTask) {
        FallbackExecutor.schedule(now, delayedTask)
    }
}
