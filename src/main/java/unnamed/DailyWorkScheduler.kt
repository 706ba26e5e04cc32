/*
 * Enqueues one deferred WorkManager job named daily_shift, which runs LocalNotificationsWorker
 * while the device is charging and idle. doWork and invoke both lead to scheduleWork, which takes
 * its delay from computeDelayUntilHour and replaces any job already queued under that name.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.salo.platform.work.LocalNotificationsWorker
import io.github.aakira.napier.Napier
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Schedules one run of LocalNotificationsWorker near 03:00, rebuilding the request each time it is
 * scheduled.
 */
class DailyWorkScheduler(
    val workManager: WorkManager
): UseCase<Unit, Unit>() {
    override suspend fun doWork(params: Unit) {
        scheduleWork()
    }

    suspend operator fun invoke(params: Unit) = doWork(params)
    suspend fun scheduleWork(){
        // Runs off the caller's thread because result.get() below blocks until WorkManager reports
        // the enqueue outcome.
        withContext(Dispatchers.Default){
            val targetHour = 3
            val delay = computeDelayUntilHour(targetHour.hours)
            val work = OneTimeWorkRequestBuilder<LocalNotificationsWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresCharging(true)
                        .setRequiresDeviceIdle(true)
                        .build()
                )
                .setInputData(workDataOf("startHour" to targetHour))
                .build()

            // REPLACE cancels any pending daily_shift job, so repeated calls leave one queued run;
            // failures are logged, never thrown.
            runCatching {
                workManager.enqueueUniqueWork("daily_shift", ExistingWorkPolicy.REPLACE, work).result.get()
            }.onSuccess {
                Napier.i { "Daily shift work scheduled got result" }
            }.onFailure { error ->
                Napier.e { "Failed to schedule daily shift: $error" }
            }
        }
    }
    companion object {
        fun computeDelayUntilHour(targetHour: Duration): Long {
            val now = Calendar.getInstance()
            val target = Calendar.getInstance()
            targetHour.toComponents { hours, minutes, _, _ ->
                target.set(Calendar.HOUR_OF_DAY, hours.toInt())
                target.set(Calendar.MINUTE, minutes)
                target.set(Calendar.SECOND, 0)
            }
            // At 04:00, today's 03:00 has passed, so the target moves to tomorrow and the delay is
            // 23 hours; at 01:00 the target stays today and the delay is 7,200,000 ms.
            if (target.before(now)) target.add(Calendar.DAY_OF_MONTH, 1)
            val initialDelay = target.timeInMillis - now.timeInMillis

            // Less than 30 minutes ahead moves to the next day
            val minDelay = 30.minutes.inWholeMilliseconds
            // Within 30 minutes, e.g. 02:45 for 03:00, this returns the delay until 03:00 the
            // following day.
            if (initialDelay >= minDelay) return initialDelay
            // At 02:50, the first delay is 10 minutes, so the result becomes 24 hours 10 minutes.
            target.add(Calendar.DAY_OF_MONTH, 1)
            return target.timeInMillis - now.timeInMillis
        }
    }
}
