/*
 * Runs one of several timed state changes, chosen by the phase byte, each time the instance is
 * invoked as a suspend function. Most phases write into the shared MutableState, some after a
 * delay. Two of them instead send an analytics request based on a toggle mode, and the default
 * phase loops until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class DelayedToggleLambda(
    private val phase: Byte,
    private val state: MutableState<Any?>,
    private var resumed: Boolean = false
) {

    /**
     * This constructor fixes phase 6, so such an instance only sets the state to true when resumed
     * is set.
     */
    constructor(resumed: Boolean, state: MutableState<Any?>) : this(6, state, resumed)


    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (phase) {
            0 -> {
                val state = state as MutableState<Boolean>
                state.value = true
                delay(2000)
                state.value = false
            }

            // Phases 1 and 7 differ only in reading a ScreenState or an EditorState; any mode
            // other than ToggleMode sends nothing.
            1 -> {
                val state = state as MutableState<ScreenState>
                val data = state.value.section.mode
                if (data !is ToggleMode) return
                AnnotationUtils.sendRequest(
                    analyticEvent = if (data.enabled) StringKeys.enabledKey.value else StringKeys.disabledKey.value,
                    placement = AlignmentValues.standard
                )
            }

            2 -> {
                delay(4000)
                state.value = false
            }

            3 -> {
                state.value = true
                delay(800)
                state.value = false
            }

            4 -> {
                delay(300.milliseconds)
                state.value = true
            }

            5 -> {
                // Here the state holds a callback, which is invoked once after
                // ActionTiming.interval.
                delay(ActionTiming.interval)
                val func = ActionTiming.flags
                (state.value as () -> Unit).invoke()
            }

            6 -> {
                if (resumed) state.value = true
            }

            7 -> {
                val state = state as MutableState<EditorState>
                val data = state.value.section.mode
                if (data !is ToggleMode) return
                AnnotationUtils.sendRequest(
                    analyticEvent = if (data.enabled) StringKeys.enabledKey.value else StringKeys.disabledKey.value,
                    placement = AlignmentValues.standard
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = state as MutableState<Int>
                // After each random wait of 1200 to 2300 ms the counter advances modulo 6, so 5
                // wraps to 0; the loop never ends on its own.
                var timeout = RandomSelector.generator.nextLong(1200L, 2300L)
                delay(timeout)
                while (true) {
                    state.value = (state.value + 1).rem(6)
                    timeout = RandomSelector.generator.nextLong(1200L, 2300L)
                    delay(timeout)
                }
            }
        }
    }
}
