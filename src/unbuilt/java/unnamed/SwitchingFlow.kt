/*
 * Collects the gated upstream through a collector wrapper chosen by kind: 0 picks FlowCollector7,
 * and any other value picks FlowCollector6.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlow(val upstream: GatedFlow, val kind: Byte) : Flow4<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind.toInt()) {
            0 -> upstream.collect(FlowCollector7(collector, 4))
            else -> upstream.collect(FlowCollector6(collector, 4))
        }
    }
}
