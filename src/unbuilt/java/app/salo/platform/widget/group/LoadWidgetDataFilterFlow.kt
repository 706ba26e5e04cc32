/*
 * A flow wrapper over an upstream state flow: each collection passes the values through a
 * LoadWidgetDataFilterCollector before they reach the downstream collector.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadWidgetDataFilterFlow(
    private val flow: Flow<HomeScreenWidgetState>,
) : Flow<HomeScreenWidgetState> {

    override suspend fun collect(collector: FlowCollector<HomeScreenWidgetState>) {
        flow.collect(LoadWidgetDataFilterCollector(collector))
    }
}
