/*
 * Gives a receiver Modifier click, double-click and long-click handling from the flags, labels and
 * callbacks held by its class. Presses show no visual feedback. The `description` and `title`
 * values become the accessibility labels for click and long click, and `source` sets the semantic
 * role. The extension is composable because it remembers its interaction source across
 * recompositions.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ComposedInteractionModifier(
    private val enabled: Boolean, private val description: String, private val source: Role,
    private val title: String, private val onLongClick: () -> Unit,
    private val onDoubleClick: () -> Unit, private val onClick: () -> Unit
) {

    @Composable
    fun Modifier.interactionModifier(): Modifier {
        // Remembered so the same source, and the press state tracked through it, survives
        // recomposition instead of being recreated each time.
        val interactionSource = remember { MutableInteractionSource() }
        // Built on the receiver chain, with indication null so presses show no visual feedback.
        return this.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = description,
            role = source,
            onLongClickLabel = title,
            onLongClick = onLongClick,
            onDoubleClick = onDoubleClick,
            onClick = onClick
        )
    }

}
