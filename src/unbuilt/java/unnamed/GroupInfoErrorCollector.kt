/*
 * Handles a flow error: only GroupFlows.GroupDeletedException sends GroupDeletedAction to the view
 * model's actions channel; other throwables return with no action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class GroupInfoErrorCollector(private val viewModel: GroupInfoViewModel) {

    // Если группа удалена, отправляет экрану соответствующее действие
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        if (throwable !is GroupFlows.GroupDeletedException) {
            return
        }
        viewModel.actions.send(GroupInfoAction.GroupDeletedAction)
    }
}
