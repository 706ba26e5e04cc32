/*
 * Wraps an Android Bitmap as a PlatformImage, exposing its size, a pixel format code derived from
 * its config, and a prepareToDraw call through prepare.
 */
package unnamed

import android.graphics.Bitmap

class BitmapImage(
    val bitmap: Bitmap
) : PlatformImage {

    override fun prepare() {
        bitmap.prepareToDraw()
    }

    override val height: Int
        get() = bitmap.height

    override val width: Int
        get() = bitmap.width

    override val pixelFormat: Int
        get() = when (bitmap.config) {
            Bitmap.Config.ALPHA_8 -> ImageConfig.Alpha8
            Bitmap.Config.RGB_565 -> ImageConfig.Rgb565
            // ARGB_4444 yields 0, the same as any config not listed here.
            Bitmap.Config.ARGB_4444 -> 0
            Bitmap.Config.RGBA_F16 -> ImageConfig.F16
            Bitmap.Config.HARDWARE -> ImageConfig.Hardware
            else -> 0
        }
}
