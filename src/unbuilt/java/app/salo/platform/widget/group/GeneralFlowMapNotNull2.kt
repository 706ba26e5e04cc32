/*
 * Adapts a flow of item sources into a flow of group-and-media pairs; nothing runs until collect,
 * which wraps the downstream collector in GeneralFlowMapNotNull2Collector.
 */
package app.salo.platform.widget.group

import unnamed.BaseFlow
import unnamed.FlowCollector5
import unnamed.Group
import unnamed.GroupMedia
import unnamed.ItemSource

internal class GeneralFlowMapNotNull2(
    private val upstream: BaseFlow<ItemSource>,
    private val receiver: HomeScreenWidgetDataProvider,
) : BaseFlow<Pair<Group, List<GroupMedia>>> {
    override suspend fun collect(collector: FlowCollector5<Pair<Group, List<GroupMedia>>>) {
        upstream.collect(GeneralFlowMapNotNull2Collector(collector, receiver))
    }
}
