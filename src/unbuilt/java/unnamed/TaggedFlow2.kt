/*
 * Wraps an upstream flow and, on each collect, collects it through one collector wrapper chosen by
 * `caseIndex`. Each wrapper receives the downstream collector together with a fixed integer.
 */
package unnamed

class TaggedFlow2(val upstream: ChannelFlowProducer, val caseIndex: Byte) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        // `caseIndex` is fixed at construction, so every collect uses the same wrapper. Any value
        // outside 0..15, including a negative byte, takes the EmitCollector branch.
        when (caseIndex.toInt()) {
            0 -> upstream.collect(FlowTransformer(collector, 3))
            1 -> upstream.collect(FlowTransformer(collector, 17))
            2 -> upstream.collect(MappingCollector(collector, 2))
            3 -> upstream.collect(MappingCollector(collector, 27))
            4 -> upstream.collect(FlowEmitter2(collector, 0))
            5 -> upstream.collect(FlowEmitter2(collector, 2))
            6 -> upstream.collect(FlowEmitter2(collector, 4))
            7 -> upstream.collect(FlowEmitter2(collector, 6))
            8 -> upstream.collect(FlowEmitter2(collector, 29))
            9 -> upstream.collect(TakeCollector(collector, 26))
            10 -> upstream.collect(ForwardingCollector(collector, 22))
            11 -> upstream.collect(FlowCollector4(collector, 17))
            12 -> upstream.collect(BufferCollector(collector, 11))
            13 -> upstream.collect(ZipCollector(collector, 2))
            14 -> upstream.collect(RelayCollector(collector, 0))
            15 -> upstream.collect(RelayCollector(collector, 23))
            else -> upstream.collect(EmitCollector(collector, 6))
        }
    }
}
