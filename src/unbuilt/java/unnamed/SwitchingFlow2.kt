/*
 * A single Flow class that chooses one of eleven collection strategies from kind and reads its
 * three untyped fields differently for each. Kind 0 emits info first, then forwards main through a
 * collector that shares a holder seeded with that value. Kind 1 combines main and info through a
 * transform. The remaining kinds collect one source through a SwitchingCollector built from the
 * other two fields. Each field must hold the type its kind casts it to, or collect fails with a
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose behaviour is selected by [kind]: each kind collects a source flow and forwards
 * its values through a [SwitchingCollector] of the matching kind.
 */
class SwitchingFlow(
    private val info: Any?,
    private val main: Any?,
    private val flow: Any?,
    private val kind: Byte,
) : Flow<Any?> {
    /**
     * Places source in main, first in info and second in flow, matching the order the collect
     * branches expect.
     */
    constructor(
        source: Flow<*>,
        first: Any?,
        second: Any?,
        kind: Byte,
    ) : this(info = first, main = source, flow = second, kind = kind)

    /**
     * Any kind outside 0 to 9 falls through to the else branch, which treats info as an
     * EntryMapper.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                // the initial value is emitted first and kept as the previous value
                val holder = Holder(0)
                holder.value = info
                collector.emit(info)
                (main as Flow<Any?>).collect(
                    SwitchingCollector(holder, flow as FlowTransform, collector, 6.toByte()),
                )
            }

            1.toByte() -> {
                // combines both flows through the transform
                val flows = arrayOf(main as Flow<*>, info as Flow<*>)
                // Main is placed before info in the array, so the transform receives their latest
                // values in that order.
                combineFlows(
                    collector,
                    TransformBlock(flow as FlowTransform, null, 8.toByte()),
                    CombineDefaults.arrayFactory,
                    flows,
                )
            }

            2.toByte() -> {
                (main as Flow<Any?>).collect(
                    SwitchingCollector(collector, info as MappingContext, flow as MappingTarget, 7.toByte()),
                )
            }

            // Kinds 3, 7 and 9 collect from info and pass main to the collector, the reverse of
            // the other single-source branches.
            3.toByte() -> {
                (info as SharedSource).collect(
                    SwitchingCollector(collector, main as ScopeHandle, flow as List<*>, 9.toByte()),
                )
            }

            4.toByte() -> {
                (main as Flow<Any?>).collect(
                    SwitchingCollector(collector, info as String, flow as EventSink, 10.toByte()),
                )
            }

            5.toByte() -> {
                (main as Flow<Any?>).collect(
                    SwitchingCollector(collector, info as KeyedState, flow as StateStore, 11.toByte()),
                )
            }

            6.toByte() -> {
                (main as Flow<Any?>).collect(
                    SwitchingCollector(collector, info as ValueFilter, flow as StateStore, 12.toByte()),
                )
            }

            7.toByte() -> {
                (info as StateSource).collect(
                    SwitchingCollector(collector, main as ScopeHandle, flow as StateStore, 13.toByte()),
                )
            }

            8.toByte() -> {
                (main as Flow<Any?>).collect(
                    SwitchingCollector(collector, info as ItemMapper, flow as String, 14.toByte()),
                )
            }

            9.toByte() -> {
                (info as BroadcastSource).collect(
                    SwitchingCollector(collector, main as TaskScheduler, flow as ActionHandler, 16.toByte()),
                )
            }

            else -> {
                (main as Flow<Any?>).collect(
                    SwitchingCollector(collector, info as EntryMapper, flow as String, 17.toByte()),
                )
            }
        }
    }
}
