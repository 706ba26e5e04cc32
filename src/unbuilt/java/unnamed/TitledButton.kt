/*
 * Composable that shows a Divider followed by a ShadowButton with the title as emphasized text.
 * The button background is the foreground color at 0.1 alpha and its content color is the plain
 * foreground. Spacing, button height and shape, and text size are all read from composition locals
 * on each composition.
 */
package unnamed

import androidx.compose.foundation.layout.T
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TitledButton(title: String, click: () -> Unit) {
    val spacing = DimensLocal.localDimens.current

    val settings = LocalSettingsKey.localSettings.current
    val colorScheme = ColorSchemeLocal.localColorScheme.current
    Divider(T.d(Modifier, spacing.spacerHeight))
    ShadowButton(
        onClick = click,
        modifier = T.d(T.c(Modifier, 1.0f), spacing.buttonHeight),
        colors = ButtonColorDefaults.colors(
            backgroundColor = Color2.withAlpha(Color2.foreground, 0.1f),
            contentColor = Color2.foreground
        ),
        shape = settings.buttonShape
    ) {
        TextComposable(
            text = title,
            fontSize = colorScheme.buttonTextSize,
            fontWeight = TextWeights.emphasized,
        )
    }
}
