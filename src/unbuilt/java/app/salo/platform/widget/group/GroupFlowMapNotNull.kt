/*
 * Wraps a source flow so that each collector receives it through a GroupFlowMapNotNullCollector,
 * which drops failures and null values.
 */
package app.salo.platform.widget.group

import unnamed.BaseFlow
import unnamed.FlowCollector5

class GroupFlowMapNotNull(
    private val source: BaseFlow<Any?>
) : BaseFlow<Any?> {
    override suspend fun collect(collector: FlowCollector5<Any?>) {
        val downstream = GroupFlowMapNotNullCollector(collector)
        source.collect(downstream)
    }
}
