/*
 * Collector that forwards an ExpansionState downstream only when it equals Hidden, dropping every
 * other value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class HiddenStateFilter(private val downstream: FlowCollector<ExpansionState>) :
    FlowCollector<ExpansionState> {
    override suspend fun emit(value: ExpansionState) {
        if (value == ExpansionState.Hidden) {
            downstream.emit(value)
        }
    }
}
