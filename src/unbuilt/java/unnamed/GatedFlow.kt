/*
 * Collects the upstream flow through a ConditionalEmitter that wraps the downstream collector and
 * the gate, passing 0 when mode is 0 and 1 for any other mode.
 */
package unnamed

import kotlin.jvm.functions.Function0

class GatedFlow(
	private val upstream: BaseFlow,
	private val gate: Function0<*>,
	private val mode: Byte
) : BaseFlow {
	override suspend fun collect(collector: FlowCollector5) {
		when (mode.toInt()) {
			0 -> {
				upstream.collect(
					ConditionalEmitter(
						collector,
						gate,
						0
					)
				)
			}

			else -> {
				upstream.collect(
					ConditionalEmitter(
						collector,
						gate,
						1
					)
				)
			}
		}
	}
}
