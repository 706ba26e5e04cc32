/*
 * Adapts a Boolean flow into TipStatusReceived actions, wrapping each upstream value in order as
 * it arrives during collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TipStatusMapper(
    private val upstream: Flow<Boolean>
) : Flow<ScreenAction.TipStatusReceived> {
    override suspend fun collect(
        collector: FlowCollector<ScreenAction.TipStatusReceived>
    ) {
        upstream.collect { isEnabled ->
            collector.emit(ScreenAction.TipStatusReceived(isEnabled))
        }
    }
}
