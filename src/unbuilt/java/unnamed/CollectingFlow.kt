/*
 * A channel-based flow stage that collects from an upstream flow. When capacity is -3, it first
 * tries to skip the channel. collect merges this stage's context into the collector's context. If
 * nothing changes, it collects upstream directly. If only non-dispatcher elements change, it
 * switches context without redispatching. Otherwise it falls back to the base class channel path.
 * collectInto feeds upstream into a producer scope through a ValueFlow wrapper.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class CollectingFlow(
    capacity: Int,
    onBufferOverflow: OverflowStrategy,
    @JvmField val upstream: BaseFlow,
    context: CoroutineContext,
) : ChannelFlowBase(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: ValueCollector) {
        if (capacity == -3) {
            val collectorContext = coroutineContext
            // The folded result chooses between plain context addition and
            // CoroutineContexts.mergeCopies.
            val hasMarker = context.fold(
                false,
                ContainsDefaultMarker(20) as (Boolean, CoroutineContext.Element) -> Boolean
            )
            val mergedContext: CoroutineContext
            if (!hasMarker) {
                mergedContext = collectorContext.plus(context)
            } else {
                mergedContext = CoroutineContexts.mergeCopies(collectorContext, context, false)
            }
            // When the context is unchanged, no switch is needed and upstream runs in the caller's
            // coroutine.
            if (mergedContext == collectorContext) {
                collectUpstream(collector)
                return
            }

            // Same dispatcher: switch context without redispatching.
            if (mergedContext[ContinuationInterceptor] == collectorContext[ContinuationInterceptor]) {
                val collectorContext2 = coroutineContext
                var newCollector: ValueCollector = collector
                // Collectors that are neither ValueFlow nor FlowTransform2 are wrapped together
                // with the caller's context before the switch.
                if (collector !is ValueFlow && collector !is FlowTransform2) {
                    newCollector = CollectorAdapter(collector, collectorContext2)
                }
                val threadContext = ThreadContext.elementCount(mergedContext)
                ContextSwitch.runUndispatched(mergedContext, newCollector, threadContext, LoadFaceLambda(this, null, 27))
                return
            }
        }
        // Other capacities, and a changed dispatcher, go through the base class collect.
        super.collect(collector)
    }

    final override suspend fun collectInto(scope: ProducerHandle) {
        collectUpstream(ValueFlow(scope))
    }

    /**
     * Overridable hook. Both the direct path and the producer path call it.
     */
    open suspend fun collectUpstream(collector: ValueCollector) {
        upstream.collect(collector)
    }

    final override fun toString(): String = "$upstream -> ${super.toString()}"
}
