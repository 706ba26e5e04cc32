/*
 * Watches the inbox UI state and schedules recap notifications for groups that WorkManager holds
 * no unique recap work for. Each emission is reduced to its list of groups, and a list equal to
 * the previous one is dropped. The remaining groups are filtered and passed to the scheduler one
 * by one.
 */
package unnamed

import androidx.work.WorkManager
import app.salo.platform.work.GroupRecapWorker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RecapNotificationsInitializer(
    @JvmField val inboxDataProvider: InboxDataProvider,
    @JvmField val workManager: WorkManager,
    @JvmField val scheduleRecapNotifications: GroupRecapScheduler
) : AccountInitializer {

    /**
     * Suspends for as long as uiState keeps emitting, since collect returns only when the flow
     * completes.
     */
    override suspend fun init() {
        inboxDataProvider.uiState
            .map { outputItem -> outputItem.items.map { groupItem -> groupItem.group } }
            .distinctUntilChanged { previous, current -> previous == current }
            .onEach { groups ->
                groups
                    .filter {
                        // Only groups that have no recap work yet
                        workManager.getWorkInfosForUniqueWork(GroupRecapWorker.uniqueWorkName(it)).get().firstOrNull() == null
                    }
                    .forEach {
                        scheduleRecapNotifications.doWork(it)
                    }
            }
            .collect()
    }
}
