package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TransformedFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend (Any?) -> Any?,
    private val tag: Byte = 0
) : Flow<T> {

    override suspend fun collect(downstream: FlowCollector<T>) {
        when (tag) {
            0.toByte() -> {
                // Runs the action on a checked collector before collecting the upstream (onStart);
                // if it throws, upstream is never collected.
                upstream.onStart { transform(this) }.collect(downstream)
            }
            1.toByte() -> {
                // Items are dropped while transform answers true; from the first false on, all pass.
                upstream.dropWhile { transform(it) as Boolean }.collect(downstream)
            }
            else -> {
                upstream.onEach { transform(it) }.collect(downstream)
            }
        }
    }
}
