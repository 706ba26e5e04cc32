/*
 * Adapts an untyped upstream flow into a flow of feature-flag lists by collecting it through
 * MappedFlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow2(
    private val upstream: Flow<*>,
) : Flow<List<FeatureFlag<*>>> {

    override suspend fun collect(collector: FlowCollector<List<FeatureFlag<*>>>) {
        upstream.collect(MappedFlowCollector<Any?>(collector))
    }
}
