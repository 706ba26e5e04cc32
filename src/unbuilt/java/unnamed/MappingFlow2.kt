/*
 * Flow that maps each upstream FacebookAuthToken to a FacebookAuthState event by collecting
 * upstream through a MappingCollector around the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow2(
    @JvmField val upstream: Flow<FacebookAuthToken>
) : Flow<AuthEvent2.FacebookAuthState> {
    override suspend fun collect(collector: FlowCollector<AuthEvent2.FacebookAuthState>) =
        upstream.collect(MappingCollector(collector))
}
