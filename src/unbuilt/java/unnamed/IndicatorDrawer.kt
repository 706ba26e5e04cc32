/*
 * Draws the wrapped content first, then overlays a vertical cursor line at the selection start.
 * The line is drawn only while the animated alpha, clamped to 0..1, is above zero. Its x position
 * is kept inside the drawing width, and its top and bottom come from the text layout's cursor
 * rectangle.
 */
package unnamed

internal class IndicatorDrawer(
    val alpha: AnimatedValue<Float, FloatVector>,
    val density: OffsetTranslator,
    val offset: Caption,
    val indicator: TextLayoutHolder,
    val brush: PaintBrush
) : BaseLambda(1), Function1<Any?, Any?> {
    override fun invoke(drawScopeArg: Any?): Any? {
        val drawscope = drawScopeArg as DrawingScope
        drawscope.drawContent()
        val alpha2: Float = alpha.value.coerceIn(0.0f, 1f)
        if (alpha2 != 0.0f) {
            // The upper 32 bits of the packed selection hold its start
            val selectionStart = (offset.isUserInteracting shr 32).toInt()
            val transformedOffset = density.toTransformed(selectionStart)
            // With no layout result, a zero rectangle is used, so the line is drawn at the left
            // edge with zero height.
            val rect = indicator.layoutResult()?.layout?.cursorRect(transformedOffset)
                ?: Bounds(0.0f, 0.0f, 0.0f, 0.0f)
            val zero = drawscope.toPx(CursorDefaults.thickness)
            // The line's centre is kept between half a thickness and the width minus half a
            // thickness, so the stroke is not clipped. For example, with thickness 2, left 99.5
            // and width 100, the centre is min(100.5, 99) = 99, then max(99, 1) = 99.
            val max = (rect.left + (zero / 2)).coerceAtMost(Sizes.width(drawscope.size) - (zero / 2))
            val cornerSize: Float = max.coerceAtLeast(zero / 2)
            val start = Offsets.of(cornerSize, rect.top)
            val roundToPx = Offsets.of(cornerSize, rect.bottom)
            // 432 marks the parameters left at their defaults
            LineDrawing.drawLine(drawscope, brush, start, roundToPx, zero, alpha2, 432)
        }
        return Unit
    }
}
