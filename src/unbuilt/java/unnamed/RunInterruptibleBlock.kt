/*
 * Runs a blocking block inside a coroutine, registers a ThreadState as the job's cancellation
 * handler, and reports an interrupt of the block as a CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job

internal class RunInterruptibleBlock(val block: () -> Any?) : suspend (CoroutineScope) -> Any? {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val coroutineContext = scope.coroutineContext
        try {
            val threadState = ThreadState()
            // With onCancelling the handler fires when cancellation begins. With invokeImmediately
            // it runs at once if the job is already cancelling.
            threadState.cancelHandle = coroutineContext.job.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = threadState)
            while (true) {
                val state = ThreadState.stateUpdater.get(threadState)
                if (state != 0) {
                    // States 2 and 3 proceed as they are; any other non-zero state is invalid
                    if (state != 2 && state != 3) {
                        ThreadState.invalidState(state)
                    }
                } else if (!ThreadState.stateUpdater.compareAndSet(threadState, state, 0)) {
                    // A failed compare-and-set means the state changed meanwhile, so the loop
                    // reads it again.
                    continue
                }
                try {
                    return block()
                } finally {
                    // This runs whether block returns or throws.
                    threadState.clearInterrupt()
                }
            }
        } catch (e: InterruptedException) {
            // The InterruptedException is kept as the cause of the CancellationException.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
    }
}
