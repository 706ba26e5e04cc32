/*
 * Builds a painter over the whole bitmap from offset zero, passing the bitmap's width and height
 * packed together, then sets the filter quality.
 */
package unnamed

object BitmapPainterFactory {

    fun createPainter(image: BitmapSource, filterQuality: Int): BitmapRegionPainter {
        val painter = BitmapRegionPainter(
            image,
            PixelOffset.Zero,
            image.bitmap.let {
                PackedInts.pack(it.width, it.height)
            }
        )
        painter.filterQuality = filterQuality
        return painter
    }
}
