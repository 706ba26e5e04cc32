/*
 * Draws content into a region of a given size at the top-left of a DrawScope and applies alpha and
 * a color filter. It remembers the last alpha, filter and layout direction and reacts only when
 * one of them changes. A subclass can take over alpha or filtering by returning true from the
 * matching apply method. Otherwise the values go on a lazily created Paint, and drawing then
 * happens inside a saved layer.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas

abstract class Painter {

    /**
     * Returning true tells draw that the subclass applied alpha itself, so no Paint or layer is
     * used for it.
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean = false

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    abstract fun getIntrinsicSize(): Long

    abstract fun DrawScope.onDraw()

    private var paint: Paint? = null

    private var useLayer = false

    /**
     * These cached values are compared with each draw call's arguments so that work is done only
     * on a change.
     */
    private var alpha: Float = DefaultAlpha

    private var colorFilter: ColorFilter? = null

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    fun draw(
        drawScope: DrawScope,
        size: Long,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null
    ) {
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                // Going back to full opacity clears useLayer even if a color filter is still set.
                if (alpha == DefaultAlpha) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    (paint ?: Paint().also { paint = it }).setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    (paint ?: Paint().also { paint = it }).setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Sizes are packed as the float bits of width (high 32) and height (low 32).
        val targetWidth = Float.fromBits((size shr 32).toInt())
        val targetHeight = Float.fromBits((size and 0xffffffffL).toInt())
        // Example: a 100x80 scope with a 40x30 target gives right 60 and bottom 50, which leaves a
        // 40x30 area at the origin.
        val right = Float.fromBits((drawScope.size shr 32).toInt()) - targetWidth
        val bottom = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) - targetHeight
        drawScope.drawContext.transform.inset(0.0f, 0.0f, right, bottom)
        try {
            // A zero alpha or a non-positive width or height skips drawing, but the inset is still
            // undone.
            if (alpha > 0.0f && targetWidth > 0.0f && targetHeight > 0.0f) {
                if (useLayer) {
                    // The layer bounds are passed to Rect as 0L and the target size, repacked in
                    // the same high/low float-bit form.
                    val bounds = Rect(
                        0L,
                        (targetWidth.toRawBits().toLong() shl 32) or
                            (targetHeight.toRawBits().toLong() and 0xffffffffL)
                    )
                    val canvas = drawScope.drawContext.canvas
                    val layerPaint = paint ?: Paint().also { paint = it }
                    try {
                        canvas.saveLayer(bounds, layerPaint)
                        drawScope.onDraw()
                    } finally {
                        canvas.restore()
                    }
                } else {
                    drawScope.onDraw()
                }
            }
        } finally {
            // Insetting by the negated amounts restores the scope's original bounds after onDraw,
            // even if it throws.
            drawScope.drawContext.transform.inset(-0.0f, -0.0f, -right, -bottom)
        }
    }
}

internal const val DefaultAlpha = 1.0f
