/*
 * Handles a failed chat flow by logging the throwable and then setting the presenter's state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveChatErrorHandler(
    private val presenter: ChatPresenter
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * The collector argument is unused; only the throwable's type chooses the state.
     */
    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        Logger.d(null, p2)
        presenter.updateState(
            when (p2) {
                is GroupFlows.Error -> ChatState.Unavailable
                else -> ChatState.Error(ChatErrorReason.General.Default)
            }
        )
    }
}
