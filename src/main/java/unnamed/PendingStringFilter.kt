/*
 * Forwards each value to the wrapped collector but drops "pending" in any letter case; null values
 * still pass through.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PendingStringFilter constructor(private val collector: FlowCollector<@JvmSuppressWildcards String?>) :
    FlowCollector<@JvmSuppressWildcards String?> {
  override suspend fun emit(value: String?) {
    if (value?.equals("pending", ignoreCase = true) != true) {
      collector.emit(value)
    }
  }
}
