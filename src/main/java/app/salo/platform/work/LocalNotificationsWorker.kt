/*
 * Runs a background job that clears stale local notifications and then schedules the next daily
 * run. The factory reads its two Lazy dependencies only when a worker is created.
 */
package app.salo.platform.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.ChildWorkerFactory
import unnamed.DailyWorkScheduler
import unnamed.StaleNotificationCleaner

class LocalNotificationsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val handleLocalNotifications: StaleNotificationCleaner,
    private val scheduleLocalNotifications: DailyWorkScheduler,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Cleanup runs before scheduling, and neither call is wrapped, so an exception from either
        // leaves doWork without returning success.
        handleLocalNotifications(Unit)
        scheduleLocalNotifications(Unit)
        return Result.success()
    }

    class LocalNotificationsWorkerFactory(
        private val handleLocalNotifications: Lazy<StaleNotificationCleaner>,
        private val scheduleLocalNotifications: Lazy<DailyWorkScheduler>,
    ) : ChildWorkerFactory {
        /**
         * Builds a new worker from the context and parameters that WorkManager supplies.
         */
        override fun create(
            context: Context,
            params: WorkerParameters,
        ): ListenableWorker = LocalNotificationsWorker(
            context = context,
            workerParams = params,
            handleLocalNotifications = handleLocalNotifications.value,
            scheduleLocalNotifications = scheduleLocalNotifications.value,
        )
    }

    companion object
}
