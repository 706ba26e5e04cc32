/*
 * Draws a bitmap into a new bitmap whose four corners are rounded with independent radii. The
 * output size comes from the requested ImageSize: the input's own size when it is EMPTY, both
 * pixel values when both are given, and otherwise the input scaled by a FILL multiplier. Equal
 * radii draw one round rect; unequal ones draw a path. The cache key is built from the class name
 * and all four radii, so transformations with the same radii share a key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.FloatRange
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    @FloatRange(from = 0.0) private val topLeft: Float,
    @FloatRange(from = 0.0) private val topRight: Float,
    @FloatRange(from = 0.0) private val bottomLeft: Float,
    @FloatRange(from = 0.0) private val bottomRight: Float
) : BitmapTransformation() {

    /**
     * Built once, since the radii cannot change after construction.
     */
    private val cacheKey =
        "${RoundedCornersTransformation::class.simpleName}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    init {
        // A negative radius throws IllegalArgumentException when the object is created.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    override fun cacheKey(): String = cacheKey

    override suspend fun transform(input: Bitmap, size: ImageSize): Bitmap {

        val (dstWidth, dstHeight) = if (size == ImageSize.EMPTY) {
            input.width to input.height
        } else {
            val (targetWidth, targetHeight) = size
            // Both sides as pixels are used as-is, without keeping the aspect ratio.
            if (targetWidth is PixelDimension && targetHeight is PixelDimension) {
                targetWidth.px to targetHeight.px
            } else {
                val originalWidth = input.width
                val originalHeight = input.height
                // A side given without pixels is passed as Int.MIN_VALUE.
                val multiplier =
                    MessagingHelper.computeScale(
                        originalWidth,
                        originalHeight,
                        (targetWidth as? PixelDimension)?.px ?: Int.MIN_VALUE,
                        (targetHeight as? PixelDimension)?.px ?: Int.MIN_VALUE,
                        ScaleMode.FILL,
                        ImageSize.EMPTY
                    )

                // With a multiplier of 0.5, a 300 by 200 input gives 150 by 100.
                val scaledWidth = (input.width * multiplier).roundToInt()
                val scaledHeight = (multiplier * input.height).roundToInt()
                scaledWidth to scaledHeight
            }
        }

        // Keeps the input's config and uses ARGB_8888 when it has none.
        val output = Bitmap.createBitmap(dstWidth, dstHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = PaintFactory.create(input, dstWidth, dstHeight)
        if (topLeft == topRight && topRight == bottomRight && bottomRight == bottomLeft) {
            // If the corners are equal, this is just a circle or round rect.
            canvas.drawRoundRect(0f, 0f, dstWidth.toFloat(), dstHeight.toFloat(), topLeft, topLeft, paint)
        } else {
            // If the corners are different sizes, use a path.
            val outerRadii = floatArrayOf(
                topLeft, topLeft, // top-left
                topRight, topRight, // top-right
                bottomRight, bottomRight, // bottom-right
                bottomLeft, bottomLeft, // bottom-left
            )
            val rect = RectF(0f, 0f, dstWidth.toFloat(), dstHeight.toFloat())
            // outerRadii holds an x and y radius for each corner, clockwise from top-left, as
            // addRoundRect expects.
            val path = Path().apply {
                addRoundRect(rect, outerRadii, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }
        return output
    }
}
