/*
 * Draws a circular progress indicator into a DrawScope: a full track circle, then an arc whose
 * sweep is the fraction progress / maxProgress of a full turn. Both share one radius, shrunk by
 * half the wider of the two strokes so that neither stroke spills past the smaller side of the
 * drawing area.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.Dp

class ArcProgressDrawer(
    val strokeWidth: Dp,
    val minStrokeWidth: Dp,
    val trackColor: Color,
    val progressColor: Color,
    val startAngle: Float,
    val progress: Float,
    val maxProgress: Float,
    val roundCap: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size.minDimension
        // For example, a 100px square with 8px and 4px strokes gives a radius of 50 - 8 / 2 = 46.
        val actualRadius = size / 2 - with(drawScope) { maxOf(strokeWidth, minStrokeWidth).toPx() } / 2

        // This is the centre point, not a corner; the arc subtracts the radius from it to get its
        // bounding box.
        val topLeft = drawScope.center

        // background
        val trackWidth = with(drawScope) { strokeWidth.toPx() }
        drawScope.drawCircle(
            color = trackColor,
            radius = actualRadius,
            center = topLeft,
            style = Stroke(
                width = trackWidth,
                cap = StrokeCap.Butt,
                join = StrokeJoin.Miter,
            ),
        )

        val strokeCap = if (roundCap) StrokeCap.Round else StrokeCap.Butt
        drawScope.drawArc(
            color = progressColor,
            startAngle = startAngle + 270,
            sweepAngle = (progress / maxProgress) * 360,
            useCenter = false,
            // offset to be on stroke with adjusted radius
            topLeft = topLeft - Offset(actualRadius, actualRadius),
            size = Size(actualRadius * 2, actualRadius * 2),
            style = Stroke(
                width = with(drawScope) { minStrokeWidth.toPx() },
                cap = strokeCap,
                join = StrokeJoin.Miter,
            ),
        )
    }
}
