/*
 * Exposes a flow of nullable Long values as a Flow<Long>, routing each collection through a new
 * TimestampCollector that wraps the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyTimestampFlow(
    private val upstream: Flow<Long?>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(TimestampCollector<Long?>(collector))
    }
}
