/*
 * Collects the upstream flow through a CollectorWrapper carrying the context, passing mode 0 or 1.
 */
package unnamed

class ModeFlow(
    val upstream: BaseFlow,
    val context: GroupMediaId,
    val mode: Byte,
) : BaseFlow {
    override suspend fun collect(collector: FlowCollector5) {
        // Any nonzero mode is passed on as 1.
        if (mode.toInt() == 0) {
            upstream.collect(CollectorWrapper(collector, context, 0))
        } else {
            upstream.collect(CollectorWrapper(collector, context, 1))
        }
    }
}
