package unnamed

import androidx.compose.ui.graphics.ImageBitmapConfig

/** An image held by the platform (BitmapImage on Android): its size and pixel format. */
interface PlatformImage {
    /** Readies the image to be drawn (builds caches ahead of the first draw). */
    fun prepare()

    val height: Int

    val width: Int

    /** One of the [ImageConfig] values. */
    val pixelFormat: Int
}

/** The pixel formats of a [PlatformImage], as Compose's ImageBitmapConfig values (Argb8888 is 0). */
object ImageConfig {
    val Alpha8: Int = ImageBitmapConfig.Alpha8.value
    val Rgb565: Int = ImageBitmapConfig.Rgb565.value
    val F16: Int = ImageBitmapConfig.F16.value
    val Hardware: Int = ImageBitmapConfig.Gpu.value
}
