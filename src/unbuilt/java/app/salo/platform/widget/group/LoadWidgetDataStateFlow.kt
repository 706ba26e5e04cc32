/*
 * Wraps the combined state flow so that, on each collection, its values go through
 * LoadWidgetDataStateCollector and are dropped while the provider's group status is blocked.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadWidgetDataStateFlow(
    private val combine: Flow<HomeScreenWidgetState>,
    private val dataProvider: HomeScreenWidgetDataProvider,
) : Flow<HomeScreenWidgetState> {

    override suspend fun collect(collector: FlowCollector<HomeScreenWidgetState>) {
        combine.collect(LoadWidgetDataStateCollector(collector, dataProvider))
    }
}
