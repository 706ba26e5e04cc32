/*
 * Forwards nullable Long emissions to the wrapped collector, replacing each null with 0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TimestampCollector<T>(
    private val collector: FlowCollector<Long>
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        collector.emit(value ?: 0L)
    }
}
