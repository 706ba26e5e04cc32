/*
 * Stretches a PixelImage over the current draw area by scaling the canvas about the origin, and
 * reports the image size as its intrinsic size.
 */
package unnamed

public class ScalingPainter(

    public val sizeProvider: PixelImage

) : Painter() {

    override fun DrawScope.drawWithScale() {

        val width = sizeProvider.width
        // A negative width yields a NaN scale; a 200-wide area over a 100-wide image gives 2.
        val scaleX: Float = BorderColorValue.width(size) / (if (width >= 0) width.toFloat() else Float.NaN)

        val height = sizeProvider.height
        val scaleY: Float = BorderColorValue.height(size) / (if (height >= 0) height.toFloat() else Float.NaN)

        val origin = PointOffset.ZERO

        drawContext.apply {
            // The scale stays between begin and end, and size is restored afterwards.
            val previousSize = size
            transform.begin()
            canvas.scale(sx = scaleX, sy = scaleY, pivot = origin)
            sizeProvider.draw(RectHelper.canvasOf(drawContext.transform))
            transform.end()
            size = previousSize
        }
    }

    override fun getIntrinsicSize(): Long {
        val width = sizeProvider.width
        val height = sizeProvider.height
        return SizeFactory.pack(
            if (width >= 0) width.toFloat() else Float.NaN,
            if (height >= 0) height.toFloat() else Float.NaN
        )
    }
}
