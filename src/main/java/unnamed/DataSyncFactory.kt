package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.salo.platform.work.android.DataSyncWorker

/**
 * Builds DataSyncWorker for DelegatingWorkerFactory; the dependencies are resolved only when a
 * worker is created.
 */
class DataSyncFactory(
    private val isAppDataReady: Lazy<AppStateHolder>,
    private val observeAccount: Lazy<RoomConnector>,
    private val inboxDataProvider: Lazy<InboxController>,
    private val appDataStateProvider: Lazy<AppDataStateProvider>,
) : ChildWorkerFactory {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker =
        DataSyncWorker(
            context,
            params,
            isAppDataReady.value,
            observeAccount.value,
            inboxDataProvider.value,
            appDataStateProvider.value,
        )
}
