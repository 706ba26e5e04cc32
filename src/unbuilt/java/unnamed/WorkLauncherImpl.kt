/*
 * Implements WorkSpecController. Each start or stop request is wrapped in a task bound to the
 * WorkProcessor, and the task is handed to the WorkTaskExecutor instead of being run inline.
 */
package unnamed

import androidx.work.WorkerParameters

class WorkLauncherImpl(
    val processor: WorkProcessor,
    val workTaskExecutor: WorkTaskExecutor,
) : WorkSpecController {
    override fun stopWithReason(workSpecId: WorkSpecId, reason: Int) {
        workTaskExecutor.execute(StopWorkTask(processor, workSpecId, false, reason))
    }

    override fun startWorkWithParameters(workSpecId: WorkSpecId, showDetails: WorkerParameters.RuntimeExtras?) {
        workTaskExecutor.execute(StartWorkTask(processor, workSpecId, showDetails))
    }
}
