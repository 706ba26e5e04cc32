/*
 * Turns an upstream flow of group lists into OnUpdated load states by collecting upstream through
 * GroupListCollector; each call to collect starts a new upstream collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupListFlow constructor(
  private val upstream: Flow<@JvmSuppressWildcards List<AggregatedGroup2>>
) : Flow<@JvmSuppressWildcards LoadState.OnUpdated<List<AggregatedGroup2>>> {
  override suspend fun collect(
    collector: FlowCollector<@JvmSuppressWildcards LoadState.OnUpdated<List<AggregatedGroup2>>>
  ) {
    upstream.collect(GroupListCollector(collector))
  }
}
