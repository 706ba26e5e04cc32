package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] through a collector tagged with [key]; [kind] picks the
 * collector's mode.
 */
class TaggedFlow(
    val source: ChannelFlowWrapper,
    val key: String,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 uses collector mode 3, and every other value uses mode 4.
        when (this.kind) {
            0.toByte() -> source.collect(TaggedCollector(collector, key, 3))
            else -> source.collect(TaggedCollector(collector, key, 4))
        }
    }
}
