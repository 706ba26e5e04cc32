/*
 * Clips a horizontal band out of the content before drawing it. The band is widened by one stroke
 * on each side and mirrored for right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the content with the area of [size] cut out, when that area has a positive width.
 */
private class IndicatorDrawLambda(
  private val size: Size,
  private val indicatorState: NA1
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        // The negated test also sends a NaN width down this plain path.
        if (!(size.width > 0f)) {
            scope.drawContent()
            return
        }

        val stroke = with(scope) { hA1.a_4.toPx() }
        val indicatorWidth = size.width
        val startOffset = indicatorState.b(scope.layoutDirection)
        // With offset 10px, width 40px and stroke 2px, left is 8 and right is 52.
        val left = with(scope) { startOffset.toPx() } - stroke
        val right = left + indicatorWidth + 2 * stroke
        val startX = when (scope.layoutDirection) {
            // Mirrors against the scope width: for width 300, the band from the example becomes
            // 248 to 292.
            LayoutDirection.Rtl -> scope.size.width - right
            else -> left.coerceAtLeast(0f)
        }
        val endX = when (scope.layoutDirection) {
            LayoutDirection.Rtl -> scope.size.width - left.coerceAtLeast(0f)
            else -> right
        }
        val height = size.height

        var matrix = scope.drawContext
        var middle = matrix.size
        matrix.canvas.save()
        // The cut-out extends half the height above and below y = 0.
        matrix.transform.clipRect(startX, -height / 2, endX, height / 2, ClipOp.Difference)
        scope.drawContent()
        // restore removes the clip so later drawing is not cut, and the saved size is then written
        // back.
        matrix.canvas.restore()
        matrix.size = middle
    }

}
