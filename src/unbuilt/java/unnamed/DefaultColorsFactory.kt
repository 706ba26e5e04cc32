/*
 * Supplies a default ColorPalette, and each invoke builds a new one. Five slots come from fixed
 * Long values passed through ColorFactory.fromArgb, the other slots reuse ArgbColor.DefaultSurface
 * or DefaultContent, and the last argument is true.
 */
package unnamed

internal object DefaultColorsFactory : () -> ColorPalette {
    override fun invoke(): ColorPalette =
        ColorFactory.fromArgb(4284612846L).let { primary ->
            ColorPalette(
                primary,
                ColorFactory.fromArgb(4281794739L),
                ColorFactory.fromArgb(4278442694L),
                ColorFactory.fromArgb(4278290310L),
                ArgbColor.DefaultSurface,
                ArgbColor.DefaultSurface,
                ColorFactory.fromArgb(4289724448L),
                ArgbColor.DefaultSurface,
                ArgbColor.DefaultContent,
                ArgbColor.DefaultContent,
                ArgbColor.DefaultContent,
                ArgbColor.DefaultSurface,
                true
            )
        }
}
