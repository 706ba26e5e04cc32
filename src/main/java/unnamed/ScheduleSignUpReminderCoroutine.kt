/*
 * Schedules a one-time sign-up reminder worker to run one day later, enqueued as unique work so a
 * reminder that is already pending is kept.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import app.salo.platform.work.SignUpNotifierWorker
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days

fun enqueueSignUpReminder(
	initial: ScheduleSignUpRemainder,
) {
	// The constraints builder sets nothing, so only the delay holds the work back.
	val notification = OneTimeWorkRequestBuilder<SignUpNotifierWorker>()
		.setInitialDelay(1.days.inWholeMilliseconds, TimeUnit.MILLISECONDS)
		.setConstraints(
			Constraints.Builder()
				.build(),
		)
		.build()
	// With KEEP, calling again while the named work is still pending leaves the first request and
	// its delay unchanged.
	initial.workManager.enqueueUniqueWork(
		"SignUpNotifierWorker",
		ExistingWorkPolicy.KEEP,
		notification,
	)
}
