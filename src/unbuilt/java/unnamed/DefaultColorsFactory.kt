/*
 * Builds a fresh ColorPalette on each call from fixed ARGB constants and the shared ArgbColor
 * surface and content defaults. It serves as the factory passed to ColorResolver.defaultColors.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal object DefaultColorsFactory : () -> ColorPalette {
    override fun invoke(): ColorPalette =
        Color(4284612846L).let { primary ->
            ColorPalette(
                primary,
                Color(4281794739L),
                Color(4278442694L),
                Color(4278290310L),
                ArgbColor.DefaultSurface,
                ArgbColor.DefaultSurface,
                Color(4289724448L),
                ArgbColor.DefaultSurface,
                ArgbColor.DefaultContent,
                ArgbColor.DefaultContent,
                ArgbColor.DefaultContent,
                ArgbColor.DefaultSurface,
                true
            )
        }
}
