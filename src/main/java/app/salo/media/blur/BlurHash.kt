/*
 * Converts between images and short hash strings through two native functions in the native-data
 * library. encodeUri loads the image through Coil's shared loader as a software bitmap and passes
 * it to native encoding. decode passes a hash to native decoding. Apart from coroutine
 * cancellation, failures inside either method come back as null.
 */
package app.salo.media.blur

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException

import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap

internal object BlurHash {
    /**
     * Returns null when native code produces no hash for the bitmap.
     */
    private external fun nativeEncode(image: Bitmap): String?
    private external fun nativeDecode(hash: String): Bitmap?

    // Loads the image at 240px and encodes it; any failure yields null
    suspend fun encodeUri(context: ContextWrapper, uri: Uri): String? {
        return try {
            val request = ImageRequest.Builder(context).apply {
                data(uri)
                size(240)
                // Keeps the decoded bitmap out of hardware memory so its pixels can be read during
                // encoding.
                allowHardware(false)
            }.build()
            // Only a SuccessResult yields a bitmap. An ErrorResult gives null, and then nativeEncode
            // is never called.
            val bitmap = when (val result = SingletonImageLoader.get(context).execute(request)) {
                is SuccessResult -> result.image.toBitmap()
                is ErrorResult -> null
            }
            bitmap?.let { nativeEncode(it) }
        } catch (ex: CancellationException) {
            // Rethrown so a cancelled caller stops instead of receiving a null hash.
            throw ex
        } catch (ex: Throwable) {
            null
        }
    }

    fun decode(hash: String): Bitmap? {
        return try {
            nativeDecode(hash)
        } catch (ex: Throwable) {
            // Catches every Throwable, including Errors, so callers cannot tell a malformed hash
            // from any other native failure.
            null
        }
    }

    init {
        // Runs once, on first use of the object and before either method body starts, so a library
        // load failure is not turned into null.
        System.loadLibrary("native-data")
    }
}
