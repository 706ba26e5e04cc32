/*
 * Shows one string resource in gray at 80% alpha, centered inside a Box with horizontal padding.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

@Composable
fun PaddedText(
    modifier: Modifier = Modifier,
) {
    // The padding and font size come from composition locals, so they follow whatever the nearest
    // provider supplies rather than fixed values.
    val spaces = LocalSpacing.current
    val textSizes = LocalTextSizes.current
    Box(
        modifier = modifier.padding(horizontal = spaces.horizontal),
        contentAlignment = Alignment.Center,
    ) {
        // Centering is applied twice: the Box centers the Text, and textAlign centers each wrapped
        // line.
        Text(
            text = stringResource(Res.string.disclaimer_text),
            color = Color.Gray.copy(alpha = 0.8f),
            fontSize = textSizes.body,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}
