package unnamed

import java.util.concurrent.Executor

/**
 * The executor under BackgroundExecutors.dispatcher. guess: it runs each task on the shared
 * background scheduler beside it.
 */
class ExecutorProvider : Executor {
    override fun execute(command: Runnable) = BackgroundExecutors.scheduler.execute(command)
}
