package unnamed

import androidx.work.WorkInfo
import androidx.work.WorkerParameters

interface WorkSpecController {
    /**
     * Stops the WorkSpec with the reason specified.
     *
     * @param workSpecId id of the work to stop
     * @param reason a `STOP_REASON` value from [WorkInfo]
     */
    fun stopWithReason(workSpecId: WorkSpecId, reason: Int)

    /**
     * Stops the WorkSpec with an unknown reason.
     *
     * @param workSpecId id of the work to stop
     */
    fun stop(workSpecId: WorkSpecId) {
        // Implementations only need stopWithReason; this default passes STOP_REASON_UNKNOWN.
        stopWithReason(workSpecId, WorkInfo.STOP_REASON_UNKNOWN)
    }

    /**
     * Starts the work without runtime extras.
     *
     * @param workSpecId id of the work to start
     */
    fun startWork(workSpecId: WorkSpecId) {
        // Null runtime extras means no values known only at runtime.
        startWorkWithParameters(workSpecId, null)
    }

    /**
     * Same as stopWithReason. The reason should be a STOP_REASON value from WorkInfo.
     */
    fun stopWithExplicitReason(workSpecId: WorkSpecId, reason: Int) {
        stopWithReason(workSpecId, reason)
    }

    /**
     * Starts the work.
     *
     * @param workSpecId id of the work to start
     * @param runtimeExtras extra parameters that are only known at runtime
     */
    fun startWorkWithParameters(workSpecId: WorkSpecId, runtimeExtras: WorkerParameters.RuntimeExtras?)
}
