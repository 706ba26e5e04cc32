package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.salo.platform.work.android.reaction.ReactionReplyActivityWorker

/**
 * Builds ReactionReplyActivityWorker for DelegatingWorkerFactory; the dependencies are resolved
 * only when a worker is created.
 */
class ReactionReplyFactory(
    private val argHandler: Lazy<ArgHandler>,
    private val displayLiveActivityNotification: Lazy<DisplayLiveActivity>,
    private val publishReply: Lazy<ThrottledEventForwarder>,
    private val observeGroup: Lazy<RequestProcessor>,
    private val retrieveP2PGroup: Lazy<SyncManager>,
    private val memoryLiveActivityParamsFactory: Lazy<LiveActivityParamsFactory>,
) : ChildWorkerFactory {
    override fun create(context: Context, params: WorkerParameters): ListenableWorker =
        ReactionReplyActivityWorker(
            context,
            params,
            argHandler.value,
            displayLiveActivityNotification.value,
            publishReply.value,
            observeGroup.value,
            retrieveP2PGroup.value,
            memoryLiveActivityParamsFactory.value,
        )
}
