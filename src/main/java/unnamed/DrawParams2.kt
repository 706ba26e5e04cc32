/*
 * Bundles the density, layout direction, canvas and size of one draw into a mutable holder whose
 * equality, hash and text form all cover the same four fields, so two holders are equal only when
 * every field matches.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawParams2 {
    /**
     * The three lateinit fields must all be assigned before equals, hashCode or toString runs,
     * since reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    var size: Size = Size.Zero

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams2) return false

        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String = "DrawParams(" +
        "density=$density, " +
        "layoutDirection=$layoutDirection, " +
        "canvas=$canvas, " +
        "size=$size" +
        ")"
}
