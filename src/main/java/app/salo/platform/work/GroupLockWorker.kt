/*
 * Resolves a group id from the worker's input data, waits for that group to load and passes it to
 * the lock-notification handler. Factory builds each worker from Lazy dependencies, and doWork
 * runs getGroup inside runCatching, so a failed load never escapes the worker.
 */
package app.salo.platform.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import unnamed.ChildWorkerFactory
import unnamed.GetGroupUseCase
import unnamed.GroupId
import unnamed.GroupIdHolder
import unnamed.HandleGroupLockNotifications

class GroupLockWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val handleGroupLockNotifications: HandleGroupLockNotifications,
    private val observeGroup: GetGroupUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // If the id is missing, the wait times out or the use case throws, the handler is skipped.
        getGroup().onSuccess { group ->
            handleGroupLockNotifications.execute(group)
        }

        // Returned whatever happened above, so WorkManager counts the run as finished and won't
        // retry it.
        return Result.success()
    }

    class Factory(private val handleGroupLockNotifications: Lazy<HandleGroupLockNotifications>,
                  private val observeGroup: Lazy<GetGroupUseCase>) : ChildWorkerFactory {
        override fun create(
            context: Context,
            params: WorkerParameters
        ): ListenableWorker {
            // Reading each Lazy here builds the dependency on the first worker creation, not when
            // the factory is made.
            return GroupLockWorker(
                context,
                params,
                handleGroupLockNotifications.value,
                observeGroup.value
            )
        }

    }

    // Loads the group named in the input data, waiting at most 10 seconds for its first value.
    private suspend fun getGroup() = runCatching {
        // Because timeout sits before filterIsInstance, an emission of any Result kind restarts
        // the 10 second window.
        observeGroup(requireNotNull(inputData.getString(KEY_GROUP_ID)?.let(GroupId::of)?.let(GroupIdHolder::of)).value)
            .timeout(10.seconds)
            .filterIsInstance<GetGroupUseCase.Result.Loaded>()
            .first().group
    }

    companion object {
        const val KEY_GROUP_ID = "group_id"
    }
}
