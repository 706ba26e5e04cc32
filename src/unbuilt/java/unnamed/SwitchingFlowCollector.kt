/*
 * Wraps a downstream collector and changes each emitted value according to an operation code
 * before forwarding it, using arguments as a lookup table or filter.
 */
package unnamed

import kotlin.math.roundToInt

class SwitchingFlowCollector(
    val downstream: FlowCollector5,
    val arguments: List<Any?>,
    val operation: Byte,
) : FlowCollector5 {

    override suspend fun emit(value: Any?) {
        when (operation.toInt()) {
            0 -> {
                // Scales a fraction to an index. For example, 0.5 with five arguments (last index
                // 4) gives 2, and the index itself is emitted.
                val index = ((value as Number).toFloat() * arguments.lastIndex).roundToInt()
                downstream.emit(index)
            }

            1 -> {
                downstream.emit(arguments.getOrNull((value as Number).toInt()))
            }

            2 -> {
                (value as List<*>).filter {
                    (it as GroupMedia).id in arguments
                }.also { downstream.emit(it) }
            }

            3 -> {
                downstream.emit(arguments.getOrNull((value as Number).toInt()))
            }

            4 -> {
                // Unlike codes 1 and 3, an out-of-range index throws here instead of emitting
                // null.
                downstream.emit(arguments[(value as Number).toInt()])
            }

            else -> {
                downstream.emit(listOf(value as Group) + arguments)
            }
        }
    }
}
