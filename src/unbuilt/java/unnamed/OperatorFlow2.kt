/*
 * Each operator id picks a collector wrapper and a code. Ids 0 to 4 use WrappingCollector with 3,
 * 10, 14, 17 and 29. Ids 5 and 6 use DelegatingCollector with 2 and 9.
 */
package unnamed

// Wraps the collector according to the kind and collects the upstream flow into it.
internal class OperatorFlow2(
    private val upstream: StateHolder4,
    private val operatorId: Byte,
) : BaseFlow {
    override suspend fun collect(collector: Collector6) {
        // Any other id, including a negative byte, falls to the else branch and uses
        // DelegatingCollector with code 10.
        when (operatorId.toInt()) {
            0 -> upstream.collect(WrappingCollector(collector, 3))
            1 -> upstream.collect(WrappingCollector(collector, 10))
            2 -> upstream.collect(WrappingCollector(collector, 14))
            3 -> upstream.collect(WrappingCollector(collector, 17))
            4 -> upstream.collect(WrappingCollector(collector, 29))
            5 -> upstream.collect(DelegatingCollector(collector, 2))
            6 -> upstream.collect(DelegatingCollector(collector, 9))
            else -> upstream.collect(DelegatingCollector(collector, 10))
        }
    }
}
