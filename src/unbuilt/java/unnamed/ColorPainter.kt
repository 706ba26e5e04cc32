/*
 * Fills the whole drawing area with one color, applying whatever alpha and color filter were last
 * set; both setters accept any value and always report true, and the painter has no intrinsic
 * size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

public class ColorPainter(val color: Color2) : Painter() {
    private var alpha: Float = 1f
    private var colorFilter: ColorFilterHolder? = null

    override val intrinsicSize: Size = Size.Unspecified

    override fun setAlpha(value: Float): Boolean {
        alpha = value

        return true
    }

    override fun setColorFilter(colorFilter: ColorFilterHolder?): Boolean {
        this.colorFilter = colorFilter

        return true
    }

    /**
     * Alpha and color filter are left out, so two painters of the same color are equal whatever
     * alpha or filter each currently holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun DrawScope.onDraw() {
        drawRect(color = color, alpha = alpha, colorFilter = colorFilter)
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
