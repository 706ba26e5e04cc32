/*
 * Re-emits upstream widget states, dropping those whose group is a FilledState.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.Flow
import unnamed.FilledState
import kotlinx.coroutines.flow.FlowCollector

class GeneralStateFilterFlow(
    private val source: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // The cast throws ClassCastException for any other value, including null, and
                    // that exception propagates out of collect.
                    val event = value as HomeScreenWidgetState
                    // Non-filled states pass through unchanged and in source order.
                    if (event.group !is FilledState) {
                        collector.emit(event)
                    }
                }
            }
        )
    }
}
