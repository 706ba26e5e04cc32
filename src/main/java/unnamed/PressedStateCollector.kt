/*
 * Tracks whether an interaction source is currently pressed. Each collect call owns a list of
 * outstanding Press interactions, and PressListUpdater adds or removes entries as interactions
 * arrive. After every event it writes list.isNotEmpty() into the given state, and collect suspends
 * for as long as the flow runs.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal object PressedStateCollector {
    suspend fun collect(interactionSource: InteractionSource, isPressed: MutableState<Boolean>) {
        val list = ArrayList<PressInteraction.Press>()
        interactionSource.interactions.collect(PressListUpdater(list, isPressed))
    }
}

internal class PressListUpdater(
    val list: MutableList<PressInteraction.Press>,
    val isPressed: MutableState<Boolean>
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press) {
            list.add(value)
        } else if (value is PressInteraction.Release) {
            // Removes the Press that this Release ends; if that Press was never recorded, remove
            // changes nothing.
            list.remove(value.press)
        } else if (value is PressInteraction.Cancel) {
            list.remove(value.press)
        }
        // Runs for every interaction, including other kinds, so two overlapping presses keep the
        // state true until both have ended.
        isPressed.value = list.isNotEmpty()
    }
}
