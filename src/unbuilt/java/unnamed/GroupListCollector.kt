/*
 * Wraps each emitted group list in LoadState.OnUpdated and forwards it to the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GroupListCollector constructor(
  private val collector: FlowCollector<@JvmSuppressWildcards LoadState.OnUpdated<List<AggregatedGroup2>>>
) : FlowCollector<@JvmSuppressWildcards List<AggregatedGroup2>> {
  override suspend fun emit(value: List<AggregatedGroup2>) {
    collector.emit(LoadState.OnUpdated(value))
  }
}
