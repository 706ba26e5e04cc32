/*
 * Draw callback that draws the content first, then the painter shifted by translateX along x and
 * rotated 45 degrees.
 */
package unnamed

internal class RotateAndDrawLambda(
    val translateX: Float,
    val painter: Painter,
    val layoutModifier: ColorFilterHolder
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawContent()
        val drawContext = scope.getDrawContext()
        val previousSize = drawContext.getSize()

        // Saving before the transforms and restoring afterwards, along with resetting the size,
        // keeps later drawing free of this shift and rotation.
        drawContext.getCanvas().save()
        drawContext.transform.translate(translateX, 0f)
        drawContext.transform.rotate(Offset2.Default, 45f)
        scope.drawPainter(painter, layoutModifier)
        drawContext.getCanvas().restore()
        drawContext.setSize(previousSize)
    }
}
