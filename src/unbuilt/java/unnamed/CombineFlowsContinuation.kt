/*
 * Combines several flows: each flow is collected in its own coroutine that sends index-tagged
 * values into one shared channel, and the loop keeps the latest value per index. Once every slot
 * holds a value, each batch passes the array to transform. The channel closes when the last
 * collector finishes, ending the loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Marks slots that have not received a value yet
private val UNSET: Any = FlowSymbols.UNINITIALIZED

internal suspend fun CoroutineScope.combineFlows(
  flows: Array<out BaseFlow>,
  resultsProvider: () -> Array<Any?>?,
  transform: ComposeFunction3,
  collector: FlowCollector5
) {
  if (flows.isEmpty()) return
  val results = arrayOfNulls<Any>(flows.size)
  val channel = Channel<IndexedValue<Any?>>(flows.size)
  val latch = AtomicInteger(flows.size)
  results.fill(UNSET)
  flows.indices.forEach { idx ->
    launch {
      flows[idx].collect { value ->
        channel.send(IndexedValue<Any?>(idx, value))
      }
      if (latch.decrementAndGet() == 0) {
        channel.close()
      }
    }
  }

  val visitedIdx = ByteArray(flows.size)
  var gen = 1.toByte()
  var notSeen = flows.size

  while (true) {
    val currentValue = channel.receiveCatching().getOrNull() ?: break
    var value: IndexedValue<Any?>? = currentValue
    while (value != null) {
      val i = value.index
      if (results[i] === UNSET) {
        notSeen--
      }
      results[i] = value.value
      // A second value for an index already updated in this batch ends the drain, so the array
      // holds at most one update per flow; bumping gen starts a new batch without clearing
      // visitedIdx.
      if (visitedIdx[i] == gen) break
      visitedIdx[i] = gen
      value = channel.tryReceive().getOrNull()
    }
    if (notSeen == 0) {
      val provided = resultsProvider()
      if (provided == null) {
        transform.invoke(collector, results)
      } else {
        // Copying into the provided array keeps later writes to results from changing what
        // transform received.
        results.copyInto(provided)
        transform.invoke(collector, provided)
      }
    }
    gen++
  }
}
