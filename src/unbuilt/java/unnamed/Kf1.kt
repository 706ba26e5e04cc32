/*
 * Picks a content colour from the background colour and the theme, using 0.5 luminance as the
 * split between light and dark.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ContentColorProvider : ContentColorProviderApi {

    @Composable
    override fun contentColor(): ContentColor {
        val backgroundColor = LocalColorBackground.current
        val isDarkTheme = DependencyAccessor.theme.isDarkTheme
        return when {
            !isDarkTheme -> ContentColorPresets.Default
            // In dark theme, a luminance above 0.5 gets Dark; exactly 0.5 or below gets Light.
            backgroundColor.luminance() > 0.5.toFloat() -> ContentColorPresets.Dark
            else -> ContentColorPresets.Light
        }
    }

    @Composable
    override fun contentColorValue(): Long {
        val backgroundColor = LocalColorBackground.current
        val isDarkTheme = DependencyAccessor.theme.isDarkTheme
        val luminance = backgroundColor.luminance()
        return when {
            // Outside dark theme, a background below 0.5 luminance gets white; every other case
            // returns the background's own value.
            !isDarkTheme && luminance < 0.5.toFloat() -> Color.White.value
            else -> backgroundColor.value
        }
    }
}
