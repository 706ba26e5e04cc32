package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import coil3.size.Size
import coil3.transform.Transformation
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the image shrunk to [scale] of its size, centred, inside an outline of [color] that
 * follows its shape (its opaque pixels): the outline is [strokeWidth] of the shrunk image's
 * shorter side wide. The output keeps the input's size.
 */
class OutlineTransformation(
    private val scale: Float,
    private val strokeWidth: Float,
    private val color: Int,
) : Transformation() {

    override val cacheKey: String = "${OutlineTransformation::class.java.name}-$scale-$strokeWidth-$color"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val width = input.width * scale
        val height = input.height * scale
        val left = (input.width - width) / 2f
        val top = (input.height - height) / 2f
        val stroke = strokeWidth * minOf(width, height)
        // The shape's silhouette in the outline colour, drawn around the image at the stroke's
        // distance in every direction, makes the outline.
        val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        val steps = 16
        for (i in 0 until steps) {
            val angle = 2.0 * Math.PI * i / steps
            val dx = (cos(angle) * stroke).toFloat()
            val dy = (sin(angle) * stroke).toFloat()
            canvas.drawBitmap(input, null, RectF(left + dx, top + dy, left + dx + width, top + dy + height), outlinePaint)
        }
        canvas.drawBitmap(input, null, RectF(left, top, left + width, top + height), Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        return output
    }
}
