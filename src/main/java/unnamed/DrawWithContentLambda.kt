/*
 * Draws a border on top of already-drawn content, reading the stroke, outline, clip path, tint
 * path and inset from mutable refs each time it runs. Once the content is painted, a set stroke
 * selects one of three routes: a clipped round rect for simple rounded outlines, a clipped path
 * for other outlines, or a plain inset rectangle when the outline or clip path is missing.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.jvm.internal.Ref

class DrawWithContentLambda(
    val shapeState: Ref.ObjectRef<Stroke?>,
    val outlineState: Ref.ObjectRef<Outline?>,
    val brushState: Ref.ObjectRef<Path?>,
    val shape: Brush,
    val strokeWidth: Ref.FloatRef,
    val tintState: Ref.ObjectRef<Path?>
) : (ContentDrawScope) -> Unit {

    override fun invoke(v: ContentDrawScope) {
        // Content is drawn first so the border paints over it rather than under it.
        v.drawContent()

        val stroke = shapeState.element
        if (stroke != null) {
            val outline = outlineState.element
            val clip = brushState.element
            if (outline != null && clip != null) {
                // A rounded outline counts as simple only when all four corners share one radius
                // with equal x and y, for example every corner 8x8.
                val isSimple = outline is Outline.Rounded && outline.roundRect.isSimple
                v.withTransform({
                    // Both outline routes are clipped to the path in brushState, so nothing
                    // outside it is painted.
                    clipPath(clip)
                    // A simple round rect is drawn directly, so it is shifted by the inset
                    if (isSimple) {
                        val inset = strokeWidth.element
                        translate(inset, inset)
                    }
                }) {
                    if (isSimple) {
                        val rect = (outlineState.element as Outline.Rounded).roundRect
                        // Passing only the top-left radius is enough because isSimple guarantees
                        // all corners match.
                        drawRoundRect(
                            shape,
                            Offset(rect.left, rect.top),
                            Size(rect.width, rect.height),
                            rect.topLeftCornerRadius,
                            style = shapeState.element as DrawStyle
                        )
                    } else {
                        val tintPath = tintState.element
                        if (tintPath != null) {
                            // If tintState holds no path, nothing is drawn in this route at all.
                            drawPath(tintPath, shape, style = shapeState.element as DrawStyle)
                        }
                    }
                }
            } else {
                // Rectangular border, inset by half the stroke width
                val diameter = stroke.width
                // For example a 4px stroke on a 100x50 node draws a 96x46 rect at (2, 2), so the
                // stroke's outer edge lands on the node bounds.
                val offset = diameter / 2
                v.drawRect(
                    shape,
                    Offset(offset, offset),
                    Size(v.size.width - diameter, v.size.height - diameter),
                    style = shapeState.element as DrawStyle
                )
            }
        }
    }
}
