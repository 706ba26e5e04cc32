/*
 * Draws an icon inside a clickable wrapper whose click runs the given close callback, tinted with
 * the theme's icon color.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.DrawableResource

@Composable
fun CloseableContainer(
    modifier: Modifier = Modifier,
    icon: DrawableResource = AppIcons.Close,
    close: () -> Unit,
) {
    ClickableIcon(
        onClick = close,
        modifier = modifier.padding(AppTheme.current.iconPadding)
    ) {
        val painter = icon.asPainter()

        drawImage(
            painter = painter,
            contentDescription = stringResource(Res.string.close),
            tint = ThemeColors.iconTint,
        )
    }
}
