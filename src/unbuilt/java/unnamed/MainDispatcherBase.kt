/*
 * Main dispatcher subclasses inherit timeout scheduling that passes the delay, task and context
 * unchanged to DefaultDelay.delay.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

sealed class MainDispatcherBase : MainDispatcher(), TimedScheduler {

    override fun scheduleTimeout(deltaMs: Long, block: Runnable, context: CoroutineContext): TimeoutHandle {
        return DefaultDelay.delay.scheduleTimeout(deltaMs, block, context)
    }

}
