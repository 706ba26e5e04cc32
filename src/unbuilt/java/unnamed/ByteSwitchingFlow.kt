/*
 * On each collect, wraps the downstream collector to match type: ForwardingCollector for 0,
 * MappedCollector for 1, and RelayCollector for any other byte. Each wrapper gets its own fixed
 * int argument, and the result is then collected from upstream.
 */
package unnamed

class ByteSwitchingFlow(val upstream: SourceStream, val type: Byte) : ValueStream {

    override suspend fun collect(collector: ValueCollector) {
        when (type) {
            0.toByte() -> upstream.collect(ForwardingCollector(collector, 0))

            1.toByte() -> upstream.collect(MappedCollector(collector, 23))

            else -> upstream.collect(RelayCollector(collector, 12))
        }
    }
}
