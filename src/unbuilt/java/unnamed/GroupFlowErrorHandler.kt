package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Once the group flow ends, an update for the group is started in the manager's scope.
fun GroupUpdateManager.groupFlowErrorHandler(action: GroupId): suspend FlowCollector<Result<QueryState>>.(Throwable) -> Unit = {
    scope.launch {
        // The throwable is ignored, and every error starts the same update.
        updateGroup(action)
    }
}
