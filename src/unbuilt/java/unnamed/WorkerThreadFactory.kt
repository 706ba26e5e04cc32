/*
 * Names each new thread with a prefix plus a counter shared by all threads this factory creates.
 * The prefix is "WM.task-" when the constructor flag is set and "androidx.work-" otherwise.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class WorkerThreadFactory(private val useWorkManagerPrefix: Boolean) : ThreadFactory {
    private val threadCounter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (useWorkManagerPrefix) "WM.task-" else "androidx.work-"
        // incrementAndGet runs before the number is used, so numbering starts at 1, and the atomic
        // counter keeps numbers distinct when threads are created concurrently.
        return Thread(runnable, QueryBuilder.newBuilder(prefix).append(threadCounter.incrementAndGet()).toString())
    }
}
