/*
 * Turns an upstream ChannelFlowWrapper into a BaseFlow whose collect uses a fixed kind code to
 * pick one collector wrapper and passes it to the upstream. Each collection builds a new wrapper
 * around the caller's collector, and the upstream sends all of its emissions through that wrapper.
 */
package unnamed

// Each kind wraps the downstream collector in a different collector before collecting the upstream flow.
class FlowOperator2(val upstream: ChannelFlowWrapper, val kind: Byte) : BaseFlow {
    /**
     * The Byte is widened with toInt, so a negative kind keeps its sign: kind -1 becomes -1,
     * matches no branch and goes to the else case. The expression body returns whatever the
     * upstream collect returns.
     */
    override suspend fun collect(collector: FlowCollector5) = when (kind.toInt()) {
        // Kinds that share a wrapper class differ only in the integer passed to it; for example,
        // kinds 0, 1 and 2 all build TransformingCollector, with 4, 24 and 25.
        0 -> upstream.collect(TransformingCollector(collector, 4))
        1 -> upstream.collect(TransformingCollector(collector, 24))
        2 -> upstream.collect(TransformingCollector(collector, 25))
        3 -> upstream.collect(MappingCollector(collector, 9))
        4 -> upstream.collect(MappingCollector(collector, 25))
        5 -> upstream.collect(MappingCollector(collector, 26))
        6 -> upstream.collect(MappingCollector(collector, 29))
        7 -> upstream.collect(ForwardingCollector(collector, 1))
        8 -> upstream.collect(ForwardingCollector(collector, 3))
        9 -> upstream.collect(ForwardingCollector(collector, 5))
        10 -> upstream.collect(ForwardingCollector(collector, 7))
        11 -> upstream.collect(RelayCollector(collector, 2))
        12 -> upstream.collect(RelayCollector(collector, 5))
        13 -> upstream.collect(DelegatingCollector(collector, 7))
        14 -> upstream.collect(WrappingCollector(collector, 6))
        15 -> upstream.collect(WrappingCollector(collector, 10))
        16 -> upstream.collect(ProxyCollector(collector, 20))
        17 -> upstream.collect(EmittingCollector(collector, 7))
        18 -> upstream.collect(EmittingCollector(collector, 21))
        19 -> upstream.collect(EmittingCollector(collector, 23))
        20 -> upstream.collect(DownstreamCollector(collector, 6))
        21 -> upstream.collect(DownstreamCollector(collector, 7))
        22 -> upstream.collect(DownstreamCollector(collector, 9))
        23 -> upstream.collect(DownstreamCollector(collector, 12))
        24 -> upstream.collect(ChainedCollector(collector, 21))
        25 -> upstream.collect(ChainedCollector(collector, 25))
        26 -> upstream.collect(PassThroughCollector(collector, 0))
        27 -> upstream.collect(AdaptingCollector(collector, 19))
        // Only kinds 0 through 28 have their own branch; any other value, 29 to 127 or below 0,
        // builds AdaptingCollector with 29.
        28 -> upstream.collect(AdaptingCollector(collector, 20))
        else -> upstream.collect(AdaptingCollector(collector, 29))
    }
}
