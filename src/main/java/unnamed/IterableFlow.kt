/*
 * Wraps an Iterable as a Flow; each collect iterates it anew and emits every element in order.
 */
package unnamed

class IterableFlow<T>(@JvmField val iterable: Iterable<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        for (item in iterable) {
            collector.emit(item)
        }
    }
}
