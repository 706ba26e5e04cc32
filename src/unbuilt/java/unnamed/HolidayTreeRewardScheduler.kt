package unnamed

import app.salo.platform.work.android.HolidayTreeRewardWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

class HolidayTreeRewardScheduler(
    private val workManager: t0j,
    private val rewardRepository: ScheduleRepository,
) {
    suspend fun scheduleRewardWork() {
        // With no current instance there is nothing to reward, so the worker's pending work is
        // cancelled by tag.
        val currentInstanceId = rewardRepository.dispatcher.first()?.a

        if (currentInstanceId == null) {
            // Cancels all work tagged with the worker's tag on the serial task executor
            fpl.b(
                workManager.b.g,
                "CancelWorkByTag_HolidayTreeRewardWorker",
                workManager.d.a,
                ft1(workManager, 1.toByte()),
            )
            return
        }

        val nextReward =
            rewardRepository.findNextSlot(
                instanceId = currentInstanceId,
                fromDate = eu8.a.c(),
            ) ?: return

        val builder = if9(HolidayTreeRewardWorker::class.java)
        val delay = pu4.f(nextReward.b(eu8.a.c()))
        // A reward already due gives a negative delay, which is clamped so the work runs at once.
        builder.q0(delay.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
        (builder.d as MutableSet<String>).add("HolidayTreeRewardWorker")
        val request = builder.N()

        // The unique name includes the reward's a, so each reward gets its own request, with
        // gc5.KEEP passed as the policy.
        workManager.b(
            "HolidayTreeRewardWorker_${nextReward.a}",
            gc5.KEEP,
            request,
        )
    }
}
