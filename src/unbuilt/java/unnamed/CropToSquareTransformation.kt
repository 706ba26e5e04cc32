/*
 * Crops a bitmap to a centred square whose side is its shorter edge; if anything fails, the input
 * bitmap is returned unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import kotlin.math.min

class CropToSquareTransformation : OD2() {
	private val cacheKey = CropToSquareTransformation::class.java.name

	override fun key() = cacheKey

	override fun transform(toTransform: Bitmap, pool: Pool) = toTransform.runCatching {
		val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
		val minLen = min(width, height)

		createBitmap(minLen, minLen, config)
			.applyCanvas {
				// Negative offsets centre the image, so a 200x100 bitmap is drawn at (-50, 0)
				// inside a 100x100 square.
				drawBitmap(
					toTransform,
					((minLen - toTransform.width) / 2f),
					((minLen - toTransform.height) / 2f),
					paint,
				)
			}
	}.getOrDefault(toTransform)
}
