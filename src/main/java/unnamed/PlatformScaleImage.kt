package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The platform's image scaler (ScaledImageCache): the picture at a content or file URI is decoded,
 * its longer side brought down to 1920 pixels with the other in proportion (a smaller picture keeps
 * its size), and written to the app's cache, as a PNG when its name ends in "png" and as a JPEG
 * otherwise; the file's URI comes back with the size.
 */
class PlatformScaleImage(private val context: Context) : ScaledImageCache() {
    override suspend fun doWork(params: UriHolder): ScaledImage = withContext(Dispatchers.IO) {
        val uri = if (params.value.startsWith("/")) Uri.fromFile(File(params.value)) else Uri.parse(params.value)
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Not a picture: $uri")
        val ratio = maxOf(bitmap.width, bitmap.height) / MAX_SIZE.toFloat()
        val scaled = if (ratio > 1) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width / ratio).toInt(), (bitmap.height / ratio).toInt(), true)
        } else {
            bitmap
        }
        val isPng = uri.lastPathSegment?.substringAfterLast('.') == "png"
        val file = File(context.cacheDir, "scaled_${UUID.randomUUID()}.${if (isPng) "png" else "jpg"}")
        file.outputStream().use { scaled.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it) }
        ScaledImage(UriHolder(Uri.fromFile(file).toString()), scaled.height, scaled.width)
    }

    private companion object {
        const val MAX_SIZE = 1920
    }
}
