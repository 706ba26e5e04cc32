package unnamed

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.salo.platform.work.GroupOnboardingRecapWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules a joined group's onboarding recap notification (PlatformHandleGroupAdded): one
 * GroupOnboardingRecapWorker run per group and period, with the input keys the worker reads.
 */
class Scheduler(private val workScheduler: WorkManager) {

    fun schedule(params: HandleOnboardingRecapNotifications.Params) {
        val inputData = Data.Builder()
            .putString(GroupOnboardingRecapWorker.KEY_GROUP_ID, params.group.id.toString())
            .putString(GroupOnboardingRecapWorker.KEY_GROUP_RECAP_TYPE, params.type.name)
            .build()
        // guess: the recap is offered once its period (the handler's day count) has passed since joining.
        val days = when (params.type) {
            Period.DAY -> 1L
            Period.WEEK -> 7L
            Period.MONTH -> 30L
        }
        workScheduler.enqueueUniqueWork(
            "onboarding_recap_${params.group.id}_${params.type.name}",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(GroupOnboardingRecapWorker::class.java)
                .setInitialDelay(days, TimeUnit.DAYS)
                .setInputData(inputData)
                .build(),
        )
    }
}
