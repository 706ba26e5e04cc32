/*
 * Decodes the image at path, shrinks it so its longer side is at most 1920 pixels, and saves it
 * through processor.bitmapSaver. It then records the saved URL against path and returns a key
 * holding that URL and the scaled size. Failures in decoding or saving propagate to the caller.
 */
package unnamed

import androidx.core.graphics.scale

class PlatformScaleImageWork(
    private val processor: PlatformScaleImage,
    private val path: String,
) {

    suspend operator fun invoke(): ScaledImageCache.ScaledImageKey {
        val resolver = processor.context.contentResolver

        // ImageDecoder exists only from API 28 (P); older devices use the deprecated MediaStore
        // call.
        val bitmap = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val source = android.graphics.ImageDecoder.createSource(resolver, path.toUri())
            android.graphics.ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION")
            android.provider.MediaStore.Images.Media.getBitmap(resolver, path.toUri())
        }

        val maxSize = 1920

        val newHeight: Int
        val newWidth: Int

        // Square images take the else branch. For example, a 4000x3000 image gives a ratio of
        // about 2.08, producing 1920x1440. Images at or below 1920 keep their size.
        if (bitmap.height > bitmap.width) {
            val ratio = bitmap.height / maxSize.toFloat()
            if (ratio > 1) {
                newHeight = maxSize
                newWidth = (bitmap.width / ratio).toInt()
            } else {
                newHeight = bitmap.height
                newWidth = bitmap.width
            }
        } else {
            val ratio = bitmap.width / maxSize.toFloat()
            if (ratio > 1) {
                newWidth = maxSize
                newHeight = (bitmap.height / ratio).toInt()
            } else {
                newHeight = bitmap.height
                newWidth = bitmap.width
            }
        }

        // filter = false scales without bilinear filtering.
        val scaledBitmap = bitmap.scale(newWidth, newHeight, filter = false)

        val fileExtension =
            path.toUri().lastPathSegment?.substringAfterLast(".")
        // The comparison is case-sensitive, so "PNG" or a missing extension is saved as non-PNG.
        val isPng = fileExtension == "png"

        // getOrThrow rethrows a failed save, so storeUploadedUrl runs only after a successful
        // save.
        val bitmapUrl = processor.bitmapSaver.save(
            BitmapSaver.Request(bitmap = scaledBitmap, isPng)
        ).getOrThrow().value
        processor.storeUploadedUrl(path, bitmapUrl)

        return ScaledImageCache.ScaledImageKey(
            url = bitmapUrl,
            width = scaledBitmap.width,
            height = scaledBitmap.height,
        )
    }
}
