/*
 * Maps a flow of Int into IndexedItem values that pair each integer with one fixed Group. collect
 * wraps the downstream collector and subscribes it to the upstream.
 */
package unnamed

class IndexedItemFlow(
    val upstream: FlowCollector2<Int>,
    val item: Group
) : FlowCollector2<IndexedItem> {
    class IndexedItemCollector<T>(
        val downstream: ValueCollector<IndexedItem>,
        val item: Group
    ) : ValueCollector<Int> {
        override suspend fun emit(value: Int) {
            // Every emission reuses the same item; only the integer changes.
            val next = IndexedItem(item, value)
            val collector = downstream
            collector.emit(next)
        }
    }

    override suspend fun collect(collector: ValueCollector<IndexedItem>) {
        val delegate: ValueCollector<Int> = IndexedItemCollector<Any?>(collector, item)
        upstream.collect(delegate)
    }
}
