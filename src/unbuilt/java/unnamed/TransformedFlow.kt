package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend (Any?) -> Any?,
    private val tag: Byte = 0
) : Flow<T> {

    override suspend fun collect(downstream: FlowCollector<T>) {
        when (tag) {
            0.toByte() -> {
                // Runs the action on a checked collector before collecting the upstream
                val collector = rff(downstream, coroutineContext)
                try {
                    transform(collector)
                } finally {
                    // Released even when transform throws, and in that case upstream is never
                    // collected.
                    collector.releaseIntercepted()
                }
                upstream.collect(downstream)
            }
            1.toByte() -> {
                // Each upstream item passes through transform before it reaches downstream.
                upstream.collect(CollectorAdapter(BoolHolder(0), downstream, transform))
            }
            else -> {
                upstream.collect(FlowCollectorAdapter(downstream, transform))
            }
        }
    }
}
