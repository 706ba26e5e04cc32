package app.salo.platform.widget.group

import unnamed.BaseFlow
import unnamed.FilledState
import unnamed.FlowCollector5

class GeneralStateFilterFlow(
    private val source: BaseFlow,
) : BaseFlow {
    override suspend fun collect(collector: FlowCollector5<Any?>) {
        source.collect(
            object : FlowCollector5<Any?> {
                override suspend fun emit(value: Any?) {
                    val event = value as HomeScreenWidgetState
                    // Events whose group is a FilledState are dropped. All other states pass
                    // through unchanged.
                    if (event.group !is FilledState) {
                        collector.emit(event)
                    }
                }
            }
        )
    }
}
