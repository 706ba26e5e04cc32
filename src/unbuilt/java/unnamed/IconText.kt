/*
 * Draws a white icon and a white medium-weight label side by side in one vertically centred row.
 * The icon size, the gap between the two and the font size all come from the composition-local
 * dimension and font-size values.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight

@Composable
public fun IconText(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
) {
    // These values are read during composition, so a change to the provided values recomposes this
    // row.
    val dimens = LocalDimens.current
    val fontSizes = LocalFontSizes.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription makes accessibility services skip the icon and read only the
        // text.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(dimens.iconSize),
            tint = Color.White,
        )
        Spacer(Modifier.width(dimens.iconSpacing))
        Text(
            text = text,
            color = Color.White,
            fontSize = fontSizes.label,
            fontWeight = FontWeight.Medium,
        )
    }
}
