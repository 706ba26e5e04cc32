package app.salo.platform.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.salo.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import unnamed.AccountObserver
import unnamed.DisplayRemoteNotification
import unnamed.NotificationParams
import unnamed.PrepareAccount
import unnamed.accountFlow
import unnamed.preparationState

/**
 * Sign up to a group reminder worker.
 *
 * @param displayRemoteNotification Display remote notifications
 * @param observeAccount Observe current user's account
 * @param prepareAccount Prepare accounts, that gets the user's group
 * @param context The context passed by Android system
 * @param workerParams The params to configure the worker; passed by Android system
 */
class SignUpNotifierWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val displayRemoteNotification: DisplayRemoteNotification,
    val observeAccount: AccountObserver,
    val prepareAccount: PrepareAccount,
) : CoroutineWorker(context, workerParams) {

    companion object {}

    /**
     * Reads only the first emitted state, so a later account or group change does not affect this
     * run; suspends until the flow emits.
     */
    override suspend fun doWork(): Result {
        // Without an account there is no preparation state, so a null state is emitted instead
        val preparationState = observeAccount.accountFlow
            .flatMapLatest { if (it != null) prepareAccount.preparationState else flowOf(null) }
            .first()

        // Only a Group state skips the reminder; every other state, including null when there is
        // no account, falls through to the notification.
        if (preparationState is PrepareAccount.PreparationState.Group) {
            return Result.success()
        } else {
            val notifTitle = context.getString(R.string.sign_up_remainder_notification_title)
            val notifBody = context.getString(R.string.sign_up_remainder_notification_body)

            // The title and body are also passed in the data map under the keys "title" and
            // "body".
            displayRemoteNotification.doWork(
                NotificationParams(
                    title = notifTitle,
                    body = notifBody,
                    imageUrl = null,
                    data = mapOf("title" to notifTitle, "body" to notifBody),
                ),
            )

            // Returns success after notifying as well, so this reminder is never retried.
            return Result.success()
        }
    }

    /**
     * Factory for [SignUpNotifierWorker]
     *
     * @param displayRemoteNotificationProvider Provider for [DisplayRemoteNotification] use case
     * @param observeAccountProvider Provider to observe user's account
     * @param prepareAccountProvider Prepare accounts, that gets the user's group
     */
    class WorkerFactory(
        private val displayRemoteNotificationProvider: Lazy<DisplayRemoteNotification>,
        private val observeAccountProvider: Lazy<AccountObserver>,
        private val prepareAccountProvider: Lazy<PrepareAccount>,
    ) : unnamed.ChildWorkerFactory {
        /**
         * Each provider's value is read here when the worker is created, not when the factory is
         * built.
         */
        override fun create(
            context: Context,
            params: WorkerParameters
        ): ListenableWorker =
            SignUpNotifierWorker(
                context = context,
                workerParams = params,
                displayRemoteNotificationProvider.value,
                observeAccountProvider.value,
                prepareAccountProvider.value,
            )
    }
}
