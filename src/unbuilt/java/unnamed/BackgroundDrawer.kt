/*
 * Draws a circle in the background color. Its radius is half the value SizeUtils.minDimension
 * gives for the scope size, plus the theme's padding converted to pixels.
 */
package unnamed

public class BackgroundDrawer(
    private val style: AppTheme
) : Function1<DrawingScope, Unit> {
    override fun invoke(drawScope: DrawingScope) {
        val size = drawScope.size
        val borderColor = Colors.background
        val halfMinDimension = SizeUtils.minDimension(size) / 2

        val paddingPx = halfMinDimension + drawScope.toPx(style.padding)

        drawScope.drawCircle(
            color = borderColor,
            radius = paddingPx
        )
    }
}
