/*
 * Draws a blinking text cursor line over a field's content. Invoking it returns the given modifier
 * plus a draw step only while dragState is focused, the selection in bounds is collapsed and
 * painter has a color. Otherwise it returns a bare Modifier. A remembered alpha is animated in a
 * LaunchedEffect and read inside the draw lambda.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal class OverlayModifierLambda(
    val painter: Brush,
    val dragState: TextInputState,
    val bounds: TextFieldValue,
    val shape: OffsetMapping,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the blink phase survives recompositions.
        val alpha = remember { Animatable(1f) }
        // A solid brush without a color draws nothing.
        val painterSpecified = !(painter is SolidColor && painter.value == Color.Unspecified)
        return if (dragState.isFocused && bounds.selection.collapsed && painterSpecified) {
            // Restarts whenever the text or selection changes, blinking alpha from 1: shown for half
            // a second, hidden for the other half.
            LaunchedEffect(bounds.annotatedString, bounds.selection) {
                alpha.animateTo(0f, infiniteRepeatable(keyframes { durationMillis = 1000; 1f at 0; 1f at 499; 0f at 500; 0f at 999 }))
            }
            modifier.drawWithContent {
                drawContent()
                val cursorAlpha = alpha.value.coerceIn(0f, 1f)
                if (cursorAlpha != 0f) {
                    // Maps the selection start into transformed text before asking the layout for
                    // its cursor rect; with no layout result, Rect.Zero gives a zero-length line
                    // at the top-left.
                    val rect = dragState.layoutResult?.value?.getCursorRect(shape.originalToTransformed(bounds.selection.start)) ?: Rect.Zero
                    val width = 2.dp.toPx()
                    // Keeps the stroke inside the field: if 2dp is 4px and the field is 100px
                    // wide, rect.left 10 gives x 12, a stroke spanning 10 to 14, while rect.left
                    // 99 gives min(101, 98) = 98.
                    val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
                    drawLine(painter, Offset(x, rect.top), Offset(x, rect.bottom), strokeWidth = width, alpha = cursorAlpha)
                }
            }
        } else {
            Modifier
        }
    }
}
