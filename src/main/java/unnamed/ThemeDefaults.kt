/*
 * Fixed dark colour scheme, with isLight false, white or grey primary and secondary colours, and
 * black content on them. Background and surface share one colour value.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ThemeDefaults {
    val defaultScheme: Colors = Colors(
        primary = Color.White, primaryVariant = Color.Gray, secondary = Color.White, secondaryVariant = Color.White,
        background = Color(4279374354), surface = Color(4279374354),
        error = Color(4291782265), onPrimary = Color.Black, onSecondary = Color.Black,
        onBackground = Color.White, onSurface = Color.White, onError = Color.Black, isLight = false)
}
