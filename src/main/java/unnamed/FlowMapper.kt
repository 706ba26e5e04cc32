/*
 * Wraps an upstream flow and, on each collect, feeds it through a MappingCollector around the
 * downstream collector. The mode byte picks which fixed integer is handed to MappingCollector: 0
 * and 1 have their own values, and any other mode uses a third.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    val upstream: Flow<*>,
    val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {

        // Every value besides 0 and 1, including negative bytes, falls to the else branch.
        when (mode.toInt()) {
            0 -> {
                upstream.collect(
                    MappingCollector(
                        collector,
                        14,
                    ),
                )
            }

            1 -> {
                upstream.collect(
                    MappingCollector(
                        collector,
                        20,
                    ),
                )
            }

            else -> {
                upstream.collect(
                    MappingCollector(
                        collector,
                        29,
                    ),
                )
            }
        }
    }
}
