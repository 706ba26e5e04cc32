/*
 * Wraps an upstream flow of nullable strings and sends every collection through
 * PendingStringFilter, so "pending" values never reach the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFilterFlow constructor(private val upstream: Flow<@JvmSuppressWildcards String?>) :
    Flow<@JvmSuppressWildcards String?> {
  override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards String?>) {
    upstream.collect(PendingStringFilter(collector))
  }
}
