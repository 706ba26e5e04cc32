/*
 * Builds an overlay that dims content according to interaction state. createOverlayState runs two
 * effects that collect the interaction source and track active presses and hovers. It takes the
 * focus state from rememberFocusedState and wraps the three states in a SelectionOverlay,
 * remembered per interaction source. The overlay reads these states on each draw.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Фабрика оверлея, затемняющего содержимое при нажатии, наведении и фокусе.
 */
object SelectionOverlayFactory : OverlayProvider {
    /**
     * Holds the states that are read at draw time, so state changes show on the next draw without
     * recreating the overlay.
     */
    class SelectionOverlay(
        val pressedState: State<Boolean>,
        val hoveredState: State<Boolean>,
        val focusedState: State<Boolean>,
    ) : OverlayDraw {
        override fun drawOverlay(scope: ContentDrawScope) {
            // Content is drawn first so the dimming rectangle lies on top of it.
            scope.drawContent()
            // Press wins over hover and focus, so a pressed and hovered item gets only the 0.3
            // alpha layer, never both.
            if (pressedState.value) {
                scope.drawRect(Color.Black.copy(alpha = 0.3f), size = scope.size)
            } else if (hoveredState.value || focusedState.value) {
                scope.drawRect(Color.Black.copy(alpha = 0.1f), size = scope.size)
            }
        }
    }

    @Composable
    override fun createOverlayState(
        interactionSource: InteractionSource,
    ): OverlayDraw {
        val pressedState: MutableState<Boolean> = remember { mutableStateOf(false) }
        // Keyed on the interaction source, so the effect restarts with an empty list when the
        // source changes.
        LaunchedEffect(interactionSource) {
            // Each press is tracked separately, so overlapping presses keep the state true until
            // the last one is released or cancelled.
            val presses = mutableListOf<PressInteraction.Press>()
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                }
                // Other interaction kinds leave the list unchanged and just reassign the same
                // value.
                pressedState.value = presses.isNotEmpty()
            }
        }

        val hoveredState: MutableState<Boolean> = remember { mutableStateOf(false) }
        LaunchedEffect(interactionSource) {
            // The same scheme as for presses: the state stays true while any Enter still lacks its
            // matching Exit.
            val hovers = mutableListOf<HoverInteraction.Enter>()
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is HoverInteraction.Enter -> hovers.add(interaction)
                    is HoverInteraction.Exit -> hovers.remove(interaction.enter)
                }
                hoveredState.value = hovers.isNotEmpty()
            }
        }

        val focusedState: MutableState<Boolean> = rememberFocusedState(interactionSource)

        // The overlay is rebuilt only when the source changes, while the remembered states carry
        // over across recompositions.
        return remember(interactionSource) {
            SelectionOverlay(
                pressedState = pressedState,
                hoveredState = hoveredState,
                focusedState = focusedState
            )
        }
    }
}
