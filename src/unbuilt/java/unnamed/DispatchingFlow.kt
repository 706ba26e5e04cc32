/*
 * Forwards the source's events to the collector through a wrapper picked by flowKind: a
 * TakeCollector with 21, 22 or 25, otherwise a ProcessingCollector with 9.
 */
package unnamed

internal class DispatchingFlow(
    private val source: EventSink,
    private val flowKind: Byte
) : BaseFlow{
    override suspend fun collect(collector: FlowCollector5) {
        when (flowKind) {
            0.toByte() -> source.collect(TakeCollector(collector, 21))
            1.toByte() -> source.collect(TakeCollector(collector, 22))
            2.toByte() -> source.collect(TakeCollector(collector, 25))
            else -> source.collect(ProcessingCollector(collector, 9))
        }
    }
}
