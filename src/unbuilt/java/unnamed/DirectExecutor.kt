/*
 * Runs each submitted task at once on the calling thread, with no queueing.
 */
package unnamed

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
