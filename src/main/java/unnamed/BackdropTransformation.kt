package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import coil3.size.Size
import coil3.transform.Transformation

/**
 * The cover's backdrop (CoverImagePreparer, MediaRepository): the image with its corners rounded by
 * [cornerRadius] px over a backdrop of [color]. guess: no file shows the backdrop's drawing; the
 * callers give a radius-like float and the border colour.
 */
class BackdropTransformation(
    private val cornerRadius: Float,
    private val color: Int,
) : Transformation() {

    override val cacheKey: String = "${BackdropTransformation::class.java.name}-$cornerRadius-$color"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = drawOnBackdrop(input, cornerRadius, color)
}

/**
 * The backdrop when no border colour is given: the image over a white backdrop. guess: the callers
 * pass 1, taken here as the corner radius in px.
 */
class PlainBackdropTransformation(private val cornerRadius: Int) : Transformation() {

    override val cacheKey: String = "${PlainBackdropTransformation::class.java.name}-$cornerRadius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = drawOnBackdrop(input, cornerRadius.toFloat(), Color.WHITE)
}

private fun drawOnBackdrop(input: Bitmap, cornerRadius: Float, color: Int): Bitmap {
    val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(color)
    val bounds = RectF(0f, 0f, input.width.toFloat(), input.height.toFloat())
    canvas.clipPath(Path().apply { addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW) })
    canvas.drawBitmap(input, null, bounds, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    return output
}
