package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one AccountKey per upstream ProfileState, built from its accountId. Repeated ids are not
 * filtered out.
 */
class MappingFlow4(
        val upstream: Flow<ProfileState>,
) : Flow<AccountKey> {
    override suspend fun collect(collector: FlowCollector<AccountKey>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(
            val downstream: FlowCollector<AccountKey>,
    ) : FlowCollector<ProfileState> {
        override suspend fun emit(value: ProfileState) {
            downstream.emit(value.accountId)
        }
    }
}
