/*
 * Draws rounded rectangles on a BitmapCanvas, either stroked or filled, with one corner radius for
 * both axes. The radius and padding default to fractions of the module size, which goes with the
 * padding to ModuleRenderer.
 */
package unnamed

import android.graphics.Paint
import android.graphics.RectF

/**
 * With the default moduleSize of 25, the radius is 25 / 1.75 ≈ 14.29 and the padding is 25 * 0.05
 * = 1.25, both before toRoundedInt.
 */
open class RoundedRectDrawable @JvmOverloads constructor(moduleSize: Int = 25, @JvmField val radius: Int = (moduleSize / 1.75).toRoundedInt(), padding: Int = (moduleSize * 0.05).toRoundedInt()) : ModuleRenderer(moduleSize, padding) {
    final override fun strokeRect(x: Int, y: Int, w: Int, h: Int, color: Int, strokeWidth: Double, ctx: BitmapCanvas) {
        val canvas = ctx.canvas
        canvas.drawRoundRect(
            RectF(x.toFloat(), y.toFloat(), (x + w).toFloat(), (y + h).toFloat()),
            radius.toFloat(),
            radius.toFloat(),
            ctx.getPaint(color, Paint.Style.STROKE, strokeWidth)
        )
    }

    final override fun fillRect(
        x: Int,
        y: Int,
        w: Int,
        h: Int,
        color: Int,
        ctx: BitmapCanvas
    ) {
        val canvas = ctx.canvas
        canvas.drawRoundRect(
            RectF(x.toFloat(), y.toFloat(), (x + w).toFloat(), (y + h).toFloat()),
            radius.toFloat(),
            radius.toFloat(),
            BitmapCanvas.defaultPaint(ctx, color)
        )
    }

    companion object;
}
