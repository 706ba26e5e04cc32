package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * A coroutine dispatcher that runs each block on [executor] (BackgroundExecutors,
 * SessionReplayScheduler): kotlinx's Executor.asCoroutineDispatcher() under the name the files give it.
 */
class ExecutorDispatcher(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }
}
