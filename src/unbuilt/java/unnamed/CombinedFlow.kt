/*
 * Collects several flows as one by passing them to FlowCombining.combineAll along with a
 * SuspendCombiner and an ArrayFactory chosen by the variant byte. The class keeps no state beyond
 * the flows array and the variant, and each collect call builds new combiner and factory objects.
 */
package unnamed

class CombinedFlow(val flows: Array<BaseFlow>, val variant: Byte) : BaseFlow {

    // Each variant combines the flows with its own array factory and transform.
    override suspend fun collect(collector: FlowCollector5) {
        // Variant values outside 0 to 14, including negative bytes, fall to the else branch, which
        // uses combiner kind 15 and factory kind 16.
        when (variant.toInt()) {
            // For variants 0 to 2 the combiner kind and the factory kind both equal the variant.
            0 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 0), ArrayFactory(flows, 0), flows)
            1 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 1), ArrayFactory(flows, 1), flows)
            2 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 2), ArrayFactory(flows, 2), flows)
            // From variant 3 on, the ArrayFactory kind is one more than the variant, so factory
            // kind 3 is never chosen here. For example, variant 5 passes SuspendCombiner kind 5
            // with ArrayFactory kind 6.
            3 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 3), ArrayFactory(flows, 4), flows)
            4 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 4), ArrayFactory(flows, 5), flows)
            5 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 5), ArrayFactory(flows, 6), flows)
            6 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 6), ArrayFactory(flows, 7), flows)
            7 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 7), ArrayFactory(flows, 8), flows)
            8 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 8), ArrayFactory(flows, 9), flows)
            9 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 9), ArrayFactory(flows, 10), flows)
            10 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 10), ArrayFactory(flows, 11), flows)
            11 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 11), ArrayFactory(flows, 12), flows)
            12 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 12), ArrayFactory(flows, 13), flows)
            13 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 13), ArrayFactory(flows, 14), flows)
            14 -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 14), ArrayFactory(flows, 15), flows)
            else -> FlowCombining.combineAll(collector, SuspendCombiner(3, null, 15), ArrayFactory(flows, 16), flows)
        }
    }
}
