package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.salo.platform.work.android.RoomsFeedbackQuizWorker

/**
 * Builds RoomsFeedbackQuizWorker for DelegatingWorkerFactory; the notifier is resolved only when a
 * worker is created.
 */
class RoomsFeedbackFactory(
    private val displayRemoteNotification: Lazy<PushNotifier>,
) : ChildWorkerFactory {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker =
        RoomsFeedbackQuizWorker(context, params, displayRemoteNotification.value)
}
