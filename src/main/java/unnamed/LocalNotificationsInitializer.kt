/*
 * Schedules the daily local notification work once, on the IO dispatcher, skipping scheduling
 * whenever any work info already exists under the unique name "daily_shift".
 */
package unnamed

import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalNotificationsInitializer(
    private val workManager: WorkManager,
    private val scheduleLocalNotifications: DailyWorkScheduler
) : SuspendAction {
    override suspend fun run() {
        withContext(Dispatchers.IO) {
            // A failed or interrupted lookup counts as not scheduled, so scheduling still runs.
            val alreadyScheduled = runCatching {
                val scheduledWorks = workManager.getWorkInfosForUniqueWork("daily_shift").get()
                scheduledWorks.firstOrNull() != null
            }.getOrDefault(false)
            if (alreadyScheduled) {
                return@withContext
            }
            scheduleLocalNotifications.execute(Unit)
        }
    }

}
