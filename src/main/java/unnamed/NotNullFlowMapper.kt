/*
 * Exposes a flow of Result-wrapped nullable profile lists as a flow of plain lists, skipping
 * failures and nulls.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullFlowMapper(private val upstream: Flow<Result<List<LightProfile>?>>) : Flow<List<LightProfile>> {
    override suspend fun collect(collector: FlowCollector<List<LightProfile>>) {
        upstream.collect(NotNullFlowCollector(collector))
    }
}
