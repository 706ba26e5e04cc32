/*
 * Holds the mutable inputs of a draw pass, namely density, layout direction, canvas and size, and
 * gives them value semantics over all four fields.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawParams {
    var density: Density? = null
    var layoutDirection: LayoutDirection? = null
    var canvas: Canvas? = null
    var size: Size = Size.Zero

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        return density == other.density &&
                layoutDirection == other.layoutDirection &&
                canvas == other.canvas &&
                size == other.size
    }

    override fun hashCode(): Int {
        // Reads density, layoutDirection and canvas with !!, so hashCode requires all three to be
        // set, while equals compares them even when null.
        var result = density!!.hashCode()
        result = 31 * result + layoutDirection!!.hashCode()
        result = 31 * result + canvas!!.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=$size)"
    }
}
