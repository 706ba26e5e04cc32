/*
 * Wraps an untyped upstream flow so that each collection passes its values through a
 * GeneralFlowMapNotNull1Collector holding the downstream collector and the widget data provider.
 */
package app.salo.platform.widget.group

import unnamed.BaseFlow
import unnamed.FlowCollector5
import unnamed.Group
import unnamed.GroupMedia

internal class GeneralFlowMapNotNull1(
    private val upstream: BaseFlow<Any?>,
    private val receiver: HomeScreenWidgetDataProvider,
) : BaseFlow<Pair<Group, List<GroupMedia>>> {
    override suspend fun collect(collector: FlowCollector5<Pair<Group, List<GroupMedia>>>) {
        upstream.collect(GeneralFlowMapNotNull1Collector(collector, receiver))
    }
}
