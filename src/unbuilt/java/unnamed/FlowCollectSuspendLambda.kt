package unnamed

import unnamed.FlowCollector5
import unnamed.Holder

/**
 * Block that applies the flow's transform to a single [value] for [collector].
 */
internal fun transformBlock(
    flow: TransformingFlow,
    collector: FlowCollector5<Any?>,
    value: Any?
): suspend nn3.() -> Unit = {
    flow.transform.invoke(collector, value)
}

/**
 * Block that collects the upstream flow within the receiving scope.
 */
internal fun collectBlock(
    flow: TransformingFlow,
    collector: FlowCollector5<Any?>
): suspend nn3.() -> Unit = {
    val previous = Holder(0)
    flow.upstream.collect(
        UpstreamCollector(
            previous,
            this,
            flow,
            collector,
            0.toByte()
        )
    )
}
