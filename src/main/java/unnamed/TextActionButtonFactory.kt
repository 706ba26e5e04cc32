/*
 * Draws a full-width clickable text button, optionally preceded by a separator line. Its sizes,
 * shape and font size come from composition locals, and its label comes from a string resource,
 * uppercased unless turned off.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.StringResource

@Composable
fun ActionTextButton(
    modifier: Modifier = Modifier,
    actionTextRes: StringResource,
    showDivider: Boolean = true,
    uppercase: Boolean = true,
    action: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    val textSizes = LocalTextSizes.current
    // The divider is a sibling placed before the Box, so it lands in the caller's layout and is
    // not part of the clickable area.
    if (showDivider) {
        SeparatorLine(Modifier.height(dimensions.dividerHeight))
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensions.actionButtonHeight)
            .clip(shapes.actionButton)
            .background(Color.Transparent)
            .clickable(onClick = action),
        contentAlignment = Alignment.Center,
    ) {
        val text = resolveText(actionTextRes)
        Text(
            text = if (uppercase) text.uppercase() else text,
            fontSize = textSizes.actionButton,
            fontWeight = FontWeight.Medium,
        )
    }
}
