package unnamed

import androidx.work.WorkManager

/**
 * The sign-up reminder's scheduler, one of the startup hooks: enqueues SignUpNotifierWorker a day
 * ahead (enqueueSignUpReminder; a reminder still pending is kept). The worker posts the reminder
 * unless the account has its group by then.
 */
class ScheduleSignUpRemainder(val workManager: WorkManager) : SuspendAction {
    override suspend fun run() = enqueueSignUpReminder(this)
}
