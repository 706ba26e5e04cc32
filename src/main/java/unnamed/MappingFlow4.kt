package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one UserId per upstream ProfileState, built from its accountId. Repeated ids are not
 * filtered out.
 */
class MappingFlow4(
        val upstream: Flow<ProfileState>,
) : Flow<UserId> {
    override suspend fun collect(collector: FlowCollector<UserId>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
            val downstream: FlowCollector<UserId>,
    ) : FlowCollector<ProfileState> {
        override suspend fun emit(value: ProfileState) {
            downstream.emit(value.accountId)
        }
    }
}
