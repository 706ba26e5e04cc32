/*
 * Converts drawables into bitmaps. drawableToBitmapIntrinsic takes the size from the drawable
 * itself and passes it to drawableToBitmap, which reuses or scales a bitmap drawable's own bitmap
 * when the config allows, or else draws the drawable onto a new bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableUtils {

    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }

            // A null config accepts any source config. For example, a 100x100 source asked for at
            // 100x100 comes back as the drawable's own bitmap object, while a request for 50x50
            // gets a new filtered, scaled copy.
            if (config == null || drawable.bitmap.config == config) {
                if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                    return drawable.bitmap
                }
                return Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            }
        }

        val bounds = drawable.bounds

        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom

        val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)

        // The bounds are set to the target size so that draw fills the whole bitmap. They are then
        // restored afterwards so the drawable keeps its earlier bounds.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))

        drawable.setBounds(left, top, right, bottom)
        return bitmap

    }

    fun drawableToBitmapIntrinsic(drawable: Drawable): Bitmap? {
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        // Only a bitmap drawable with a null bitmap yields null. Every other drawable is rendered
        // at its intrinsic size, or at one pixel in a dimension where it has none.
        if ((drawable is BitmapDrawable).not() || (drawable as BitmapDrawable).bitmap != null) {
            return drawableToBitmap(drawable, width, height, null)
        }
        return null
    }
}
