/*
 * Runs one of three suspending reads on a DataSyncWorker, picked by branch: the first FlowStage
 * value over the account flow, the current inbox state, or the first app state whose playlists are
 * fetched.
 */
package unnamed

import app.salo.platform.work.android.DataSyncWorker
import kotlinx.coroutines.flow.first

internal class DataSyncWorkerTask(
    private val worker: DataSyncWorker,
    private val branch: Byte,
) {

    public suspend fun run(): Any? =
        when (branch.toInt()) {
            0 -> FlowStage(worker.observeAccount.flow, 25.toByte()).first()
            1 -> worker.inboxDataProvider.getCurrentState()
            else -> worker.appDataStateProvider.flow
                .first { state ->
                    state.playListsFetched
                }
        }
}
