/*
 * Builds a composable modifier for a text field. When the field is focused, the selection is
 * collapsed and the brush is not a solid Color.Unspecified, it runs an alpha animation from 1
 * toward 0 and returns the given modifier wrapped to draw its content. In every other case it
 * returns the plain Modifier.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal class OverlayModifierLambda(
    val painter: Brush,
    val dragState: TextInputState,
    val bounds: TextFieldValue,
    val shape: OffsetMapping,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val alpha = remember { Animatable(1f) }
        // A solid brush without a color draws nothing.
        val painterSpecified = !(painter is SolidColor && painter.value == Color.Unspecified)
        return if (dragState.isFocused && bounds.selection.collapsed && painterSpecified) {
            // Relaunched whenever the text or the selection changes.
            LaunchedEffect(bounds.annotatedString, bounds.selection) {
                alpha.animateTo(0f)
            }
            modifier.drawWithContent {
                drawContent()
            }
        } else {
            Modifier
        }
    }
}
