/*
 * A collector decorator that passes each value downstream only while the provider's group status
 * is not a BlockedStatus, and drops the value otherwise.
 */
package app.salo.platform.widget.group

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BlockedStatus

class LoadWidgetDataStateCollector<T>(
    private val collector: FlowCollector<T>,
    private val dataProvider: HomeScreenWidgetDataProvider,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a HomeScreenWidgetState fails this cast with ClassCastException.
        value as HomeScreenWidgetState

        // Checks the provider's current state, not the emitted value.
        if (dataProvider.state.value.group !is BlockedStatus) {
            collector.emit(value)
        }
    }
}
