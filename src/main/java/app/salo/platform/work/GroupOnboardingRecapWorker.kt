/*
 * Reads a group id and a recap period from the worker's input data, waits for the group to load
 * and passes both to the onboarding recap notification handler. Factory supplies the dependencies
 * from Lazy holders. getGroupAndRecap returns a Pair inside runCatching, and doWork acts only on
 * success.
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
import unnamed.HandleOnboardingRecapNotifications
import unnamed.Period

class GroupOnboardingRecapWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val handleRecapNotifications: HandleOnboardingRecapNotifications,
    private val observeGroup: GetGroupUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // The Pair from getGroupAndRecap is destructured into group and period. Any failure skips
        // the handler.
        getGroupAndRecap().onSuccess { (group, period) ->
            handleRecapNotifications.execute(HandleOnboardingRecapNotifications.Params(group, period))
        }

        // Success is reported even when loading failed, so a bad or missing input is not retried.
        return Result.success()
    }

    class Factory(
        private val handleRecapNotifications: Lazy<HandleOnboardingRecapNotifications>,
        private val observeGroup: Lazy<GetGroupUseCase>
    ) : ChildWorkerFactory {
        override fun create(
            context: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return GroupOnboardingRecapWorker(
                context,
                params,
                handleRecapNotifications.value,
                observeGroup.value
            )
        }

    }

    // Loads the group (waiting at most 10 seconds) and the recap type named in the input data.
    private suspend fun getGroupAndRecap() = runCatching {
        // The timeout applies between upstream emissions, so non-Loaded results also reset it.
        // first then cancels the flow after the first Loaded value.
        val group = observeGroup(requireNotNull(inputData.getString(KEY_GROUP_ID)?.let(GroupId::of)?.let(GroupIdHolder::of)).value)
            .timeout(10.seconds)
            .filterIsInstance<GetGroupUseCase.Result.Loaded>()
            .first().group

        // Read after the group has loaded, so a missing recap key only fails after that wait.
        // requireNotNull then throws, and runCatching turns that into a failure.
        val recapType = requireNotNull(inputData.getString(KEY_GROUP_RECAP_TYPE)?.let(Period::valueOf))

        return@runCatching group to recapType
    }

    companion object {
        const val KEY_GROUP_ID = "group_id"
        const val KEY_GROUP_RECAP_TYPE = "recap_type"
    }
}
