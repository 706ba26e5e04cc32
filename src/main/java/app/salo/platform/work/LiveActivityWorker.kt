/*
 * Ends a group's live activity from background work. It reads the group id from the input data and
 * hands it to the finishing action. The factory resolves that action lazily, only when a worker is
 * created.
 */
package app.salo.platform.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.ChildWorkerFactory
import unnamed.FinishLiveActivityWorker
import unnamed.GroupId
import unnamed.GroupIdHolder
import unnamed.invoke

class LiveActivityWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val finishLiveActivityNotification: FinishLiveActivityWorker,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing or unparsable group_id becomes null, so the finishing call is skipped and the
        // job still reports success.
        val groupId = runCatching {
            requireNotNull(
                inputData.getString("group_id")
                    ?.let(GroupId::parse)
                    ?.let(::GroupIdHolder),
            )
        }.getOrNull()
        groupId?.let {
            // This call sits outside runCatching, so an exception from it leaves doWork before the
            // success result is returned.
            finishLiveActivityNotification(it)
        }
        return Result.success()
    }

    class LiveActivityWorkerFactory(
        private val finishLiveActivityNotification: Lazy<FinishLiveActivityWorker>,
    ) : ChildWorkerFactory {
        override fun create(
            context: Context,
            params: WorkerParameters,
        ): ListenableWorker = LiveActivityWorker(
            context = context,
            workerParams = params,
            finishLiveActivityNotification = finishLiveActivityNotification.value,
        )
    }

    companion object
}
