/*
 * Sends a single LoadInitialData action into the given collector and suspends until it is
 * accepted.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.FlowCollector

internal class InitialDataEmitter {

    suspend fun emitInitialData(collector: FlowCollector<Any>) {
        collector.emit(HomeScreenWidgetAction.LoadInitialData)
    }
}
