/*
 * Flow collector that handles each emitted value according to mode. Some modes write the value
 * into the state. Others treat the state's current value as a callback and invoke it. Modes 1 and
 * 6 invoke it only for TriggeredEvent. Modes 5 and 7 invoke it for every emission. Unknown modes
 * behave like mode 8.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ValueCollector(
    val state: MutableState<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Mode 0 expects a Pair of a Selection and a Boolean and passes both to a
                // two-argument callback.
                val pair = value as Pair<*, *>
                val selection = pair.first as Selection
                val flag = pair.second as Boolean
                (state.value as Function2<Any?, Any?, Any?>).invoke(selection, flag)
            }
            1 -> if (value as UiEvent == TriggeredEvent) {
                (state.value as Function0<*>).invoke()
            }
            2 -> state.value = value as String
            3 -> (state.value as suspend (Any?) -> Any?).invoke(value)
            // Mode 4 ignores the emitted value and always passes DefaultSelection.
            4 -> (state.value as Function1<Any?, Any?>).invoke(DefaultSelection)
            5 -> (state.value as Function0<*>).invoke()
            6 -> if (value as UiEvent == TriggeredEvent) {
                (state.value as Function0<*>).invoke()
            }
            7 -> (state.value as Function0<*>).invoke()
            8 -> state.value = value
            else -> state.value = value
        }
    }
}
