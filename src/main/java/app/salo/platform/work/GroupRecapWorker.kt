/*
 * Runs a background job that sends a group's recap notifications and then schedules the next one.
 * doWork gets its parameters from getParams, which combines the input data with the group's
 * current state, and passes them to the handler. It reschedules only when the handler reports
 * true. Every outcome ends in success, including bad input, so WorkManager never retries it.
 */
package app.salo.platform.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import unnamed.ChildWorkerFactory
import unnamed.GroupFlows
import unnamed.GroupId
import unnamed.GroupIdHolder
import unnamed.GroupRecapScheduler
import unnamed.HandleRecapNotifications
import unnamed.Group
import unnamed.Period
import unnamed.invoke

class GroupRecapWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val handleRecapNotifications: HandleRecapNotifications,
    private val scheduleRecapNotifications: GroupRecapScheduler,
    private val observeGroup: GroupFlows,
) : CoroutineWorker(context, workerParams) {

    /**
     * A failed getParams becomes null here, so missing or mismatched input ends as success with
     * nothing sent and nothing rescheduled.
     */
    override suspend fun doWork(): Result = getParams()
        .getOrNull()
        ?.let { params ->
            if (handleRecapNotifications(params).getOrDefault(false)) {
                scheduleRecapNotifications(params.group)
            }
            Result.success()
        }
        ?: Result.success()

    @OptIn(FlowPreview::class)
    private suspend fun getParams() = runCatching {
        val groupId = requireNotNull(
            inputData.getString("group_id")
                ?.let(GroupId::parse)
                ?.let(::GroupIdHolder),
        )
        val group = observeGroup(
            GroupFlows.Request.ById(groupId.value),
        )
            .getOrThrow()
            .timeout(10.seconds)
            .first()
            .getOrThrow()
        // A missing type falls back to DAY below, but a name that is not a Period constant throws
        // and fails getParams.
        val periodType = inputData.getString("recap_type")?.let(Period::valueOf)
        val groupTag = inputData.getString("group_tag")
        // Reject work whose tag no longer matches the group's unique work name
        require(uniqueWorkName(group) == groupTag)
        HandleRecapNotifications.Params(
            group = group,
            recapType = periodType ?: Period.DAY,
        )
    }

    class GroupRecapWorkerFactory(
        private val handleRecapNotifications: Lazy<HandleRecapNotifications>,
        private val scheduleRecapNotifications: Lazy<GroupRecapScheduler>,
        private val observeGroup: Lazy<GroupFlows>,
    ) : ChildWorkerFactory {
        override fun create(
            context: Context,
            params: WorkerParameters,
        ): ListenableWorker = GroupRecapWorker(
            context = context,
            workerParams = params,
            handleRecapNotifications = handleRecapNotifications.value,
            scheduleRecapNotifications = scheduleRecapNotifications.value,
            observeGroup = observeGroup.value,
        )
    }

    companion object {
        /**
         * The name ties the work to both the id and the UTC offset, so an offset change yields a
         * new name and older work then fails the tag check. For example, id g1 with offset 3600000
         * gives GroupRecapWorker_g1_3600000.
         */
        fun uniqueWorkName(group: Group): String {
            val hashCode = "${group.id}_${group.utcOffsetMs}"
            return "GroupRecapWorker_${hashCode}"
        }
    }
}
