/*
 * Reports a drawable's width and height, preferring the pixel size of a BitmapDrawable's bitmap
 * and otherwise using the drawable's intrinsic size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

public object DrawableSizes {

    public val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    public val supportedConfigs: Array<Bitmap.Config> =
        arrayOf(
            Bitmap.Config.ARGB_8888,
            Bitmap.Config.RGBA_F16
        )

    /**
     * Uses intrinsicWidth when the drawable is not bitmap-backed or its bitmap is null, and
     * Android returns -1 there when no intrinsic size exists; the height getter follows the same
     * rule.
     */
    public fun getDrawableWidth(drawable: Drawable): Int =
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.width
        } else {
            null
        } ?: drawable.intrinsicWidth

    public fun getDrawableHeight(drawable: Drawable): Int =
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.height
        } else {
            null
        } ?: drawable.intrinsicHeight
}
