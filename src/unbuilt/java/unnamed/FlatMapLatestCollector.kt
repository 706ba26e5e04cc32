/*
 * For a loaded group state, emits every value of the presenter's observeGroup flow into the
 * collector, throwing the failure if observeGroup returned one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestCollector(private val presenter: GroupMembersPresenter) {

    // Переключается на поток участников для нового значения группы
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: GroupFlows.State.Loaded) {
        val flow = presenter.observeGroup(value).getOrThrow()
        collector.emitAll(flow)
    }
}
