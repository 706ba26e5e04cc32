/*
 * Maps each incoming item source to a pair of a group and the source's first loaded items, passing
 * it to the downstream collector. The group is chosen by id from an item's metadata, with a
 * fallback to the active saved inbox group. Sources for which no group resolves are dropped, so
 * downstream only receives non-null pairs.
 */
package app.salo.platform.widget.group

import unnamed.ActionTarget
import unnamed.BaseFlow
import unnamed.Failure
import unnamed.FlowCollector5
import unnamed.Group
import unnamed.GroupType
import unnamed.ItemId
import unnamed.ItemSource
import unnamed.PagingUtils
import unnamed.StatusUtils
import unnamed.Success

internal class GeneralFlowMapNotNull2Collector<T>(
    private val downstream: FlowCollector5<T>,
    private val receiver: HomeScreenWidgetDataProvider,
) : FlowCollector5<ItemSource> {
    override suspend fun emit(value: ItemSource) {
        val source = value
        // Newest item whose account differs from the current account
        val newestOther = source.loadFirst().lastOrNull { it.accountId != (receiver.observeAccount.awaitRoom() as ItemId).value }
        // Uses the matched item's group id when one exists, otherwise the group id from the
        // source's getLast metadata; either missing gives null.
        val targetGroupId = (newestOther?.metadata ?: source.getLast()?.metadata)?.groupId

        // A missing id or a Failure leaves this null, which later sends lookup to the inbox
        // fallback.
        val groupFlow = if (targetGroupId != null) {
            when (val result = receiver.observeGroup.execute(ActionTarget(targetGroupId))) {
                is Success -> result.value as BaseFlow<Any?>?
                is Failure -> null
            }
        } else {
            null
        }

        // Only the first value of the group flow is read; a Failure result maps to null.
        val groupById = groupFlow?.let { PagingUtils.firstOrNull(it) }?.let {
            when (it) {
                is Success -> it.value as Group?
                is Failure -> null
            }
        }

        // Falls back to the saved inbox group when no group was found by id
        val group = groupById
            ?: receiver.inboxDataProvider.getCurrentState().firstOrNull {
                it.group.type == GroupType.SAVED && StatusUtils.isActive(it.group.status)
            }?.group
            ?: return

        // loadFirst is called again here, and the pair is cast unchecked to T.
        downstream.emit((group to source.loadFirst()) as T)
    }
}
