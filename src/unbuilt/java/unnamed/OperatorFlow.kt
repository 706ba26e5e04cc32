/*
 * Wraps the incoming collector in a collector type and mode number chosen by one kind byte, then
 * passes that wrapper to the upstream's collect, so upstream values reach the caller only through
 * the wrapper. Each kind also fixes the concrete type the upstream is cast to, so kind and
 * upstream must be paired when the object is built. Kinds that expect an OperatorFlow upstream let
 * instances nest, with one wrapper per level.
 */
package unnamed

/**
 * Collects [upstream] through a collector wrapper; [kind] selects the upstream type
 * and the wrapper with its mode.
 */
class OperatorFlow(
    val upstream: BaseFlow,
    val kind: Byte,
) : BaseFlow {
    /**
     * A mismatched upstream type throws ClassCastException here, when collection starts, not when
     * the object is built.
     */
    override suspend fun collect(collector: FlowCollector5) {
        // toInt sign-extends, so a byte such as 0x80 becomes -128; that and any value above 0x1C
        // fall to the final branch, which casts to Flow.
        when (kind.toInt()) {
            0x00 -> (upstream as SuspendFlow).collect(FlowTransformer(collector, 7))
            0x01 -> (upstream as SuspendFlow).collect(FlowTransformer(collector, 9))
            0x02 -> (upstream as SuspendFlow).collect(FlowTransformer(collector, 11))
            0x03 -> (upstream as SuspendFlow).collect(FlowTransformer(collector, 13))
            0x04 -> (upstream as CombinedFlow).collect(FlowTransformer(collector, 15))
            // The nested OperatorFlow then wraps this FlowTransformer in its own wrapper, chosen
            // by its own kind.
            0x05 -> (upstream as OperatorFlow).collect(FlowTransformer(collector, 16))
            0x06 -> (upstream as SourceFlow).collect(FlowTransformer(collector, 21))
            0x07 -> (upstream as OperatorFlow).collect(FlowTransformer(collector, 22))
            0x08 -> (upstream as FlowCollector).collect(FlowTransformer(collector, 23))
            0x09 -> (upstream as FlowOperator2).collect(FlowTransformer(collector, 26))
            0x0A -> (upstream as MappedFlow).collect(FlowTransformer(collector, 27))
            // The same wrapper class recurs across several kinds, differing only in the number
            // passed with it.
            0x0B -> (upstream as ByteSwitchingFlow).collect(MappingCollector(collector, 1))
            0x0C -> (upstream as SwitchingFlow2).collect(MappingCollector(collector, 3))
            0x0D -> (upstream as SwitchingFlow2).collect(MappingCollector(collector, 13))
            0x0E -> (upstream as SuspendFlow).collect(MappingCollector(collector, 19))
            0x0F -> (upstream as SuspendFlow).collect(MappingCollector(collector, 23))
            0x10 -> (upstream as FlowOperator2).collect(MappingCollector(collector, 28))
            0x11 -> (upstream as SourceFlow).collect(LimitCollector(collector, 7))
            0x12 -> (upstream as SourceFlow).collect(LimitCollector(collector, 25))
            0x13 -> (upstream as OperatorFlow).collect(LimitCollector(collector, 26))
            0x14 -> (upstream as CollectFlow).collect(FlowCollector2(collector, 6))
            0x15 -> (upstream as OperatorFlow).collect(FlowCollector2(collector, 9))
            0x16 -> (upstream as CollectFlow).collect(FlowCollector2(collector, 12))
            0x17 -> (upstream as Flow4).collect(FlowCollector2(collector, 27))
            0x18 -> (upstream as SourceFlow).collect(TakeCollector(collector, 15))
            0x19 -> (upstream as DispatchingFlow).collect(TakeCollector(collector, 23))
            0x1A -> (upstream as DispatchingFlow).collect(TakeCollector(collector, 24))
            0x1B -> (upstream as TransformedFlow).collect(TakeCollector(collector, 27))
            0x1C -> (upstream as ChannelFlowProducer).collect(FlowCollector3(collector, 1))
            else -> (upstream as Flow).collect(FlowCollector3(collector, 16))
        }
    }
}
