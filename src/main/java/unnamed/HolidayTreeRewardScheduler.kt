package unnamed

import app.salo.platform.work.android.HolidayTreeRewardWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

class HolidayTreeRewardScheduler(
    private val workManager: WorkManager,
    private val rewardRepository: ScheduleRepository,
) {
    suspend fun scheduleRewardWork() {
        // With no current instance there is nothing to reward, so the worker's pending work is
        // cancelled by tag.
        val currentInstanceId = rewardRepository.currentUserId.first()?.value

        if (currentInstanceId == null) {
            // Cancels all work tagged with the worker's tag on the serial task executor
            workManager.cancelAllWorkByTag("HolidayTreeRewardWorker")
            return
        }

        val nextReward =
            rewardRepository.findNextPendingTime(
                userId = currentInstanceId,
                after = Clock.System.now(),
            ) ?: return

        val builder = OneTimeWorkRequest.Builder(HolidayTreeRewardWorker::class.java)
        val delay = (nextReward - Clock.System.now()).inWholeMilliseconds
        // A reward already due gives a negative delay, which is clamped so the work runs at once.
        builder.setInitialDelay(delay.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
        builder.addTag("HolidayTreeRewardWorker")
        val request = builder.build()

        // The unique name includes the reward's time, so each reward gets its own request, with
        // ExistingWorkPolicy.KEEP passed as the policy.
        workManager.enqueueUniqueWork(
            "HolidayTreeRewardWorker_$nextReward",
            ExistingWorkPolicy.KEEP,
            request,
        )
    }
}
