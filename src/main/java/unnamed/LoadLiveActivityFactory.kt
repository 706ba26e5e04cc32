package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.salo.platform.work.android.LoadLiveActivityWorker

/**
 * Builds LoadLiveActivityWorker for DelegatingWorkerFactory; the dependencies are resolved only
 * when a worker is created.
 */
class LoadLiveActivityFactory(
    private val argHandler: Lazy<WorkArgumentHandler>,
    private val displayLiveActivityNotification: Lazy<DisplayLiveActivity>,
    private val memoryLiveActivityParamsFactory: Lazy<LiveActivityParamsFactory>,
) : ChildWorkerFactory {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker =
        LoadLiveActivityWorker(
            context,
            params,
            argHandler.value,
            displayLiveActivityNotification.value,
            memoryLiveActivityParamsFactory.value,
        )
}
