/*
 * Calls loadFirst on the group's collection, then emits every value of the flow that
 * observeAdditionalGroupInfo builds from the group and that result into the collector.
 */
package app.salo.platform.widget.group

import unnamed.FlowCollector5
import unnamed.Group
import unnamed.emitAll

private suspend fun HomeScreenWidgetDataProvider.groupFlowFlatMapLatest(
    collector: FlowCollector5<Any?>,
    group: Group
) {
    val unseenMediaIds = group.collection.loadFirst()
    observeAdditionalGroupInfo(group, unseenMediaIds).let { flow ->
        collector.emitAll(flow)
    }
}
