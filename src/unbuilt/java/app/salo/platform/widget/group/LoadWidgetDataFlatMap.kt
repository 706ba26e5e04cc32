/*
 * Picks a data flow from the provider's current widgetState and forwards every item of that flow
 * to the collector, returning only when that flow completes.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class LoadWidgetDataFlatMap(
    private val dataProvider: HomeScreenWidgetDataProvider,
) {

    suspend fun transform(collector: FlowCollector<Any>, value: HomeScreenWidgetState) {
        // The branch depends on dataProvider.widgetState, not on the incoming value. For Empty,
        // emptyFlow is used, so nothing is emitted and transform returns at once.
        val flow = when (dataProvider.widgetState) {
            is GroupHomeScreenWidgetState.General -> dataProvider.generalFlow()
            is GroupHomeScreenWidgetState.Group -> dataProvider.groupFlow(dataProvider.widgetState as GroupHomeScreenWidgetState.Group)
            is GroupHomeScreenWidgetState.Daily -> dataProvider.dailyFlow(dataProvider.widgetState as GroupHomeScreenWidgetState.Daily)
            is GroupHomeScreenWidgetState.Empty -> emptyFlow()
        }

        collector.emitAll(flow)
    }
}
