package app.salo.media.blur

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri

import unnamed.g9h
import unnamed.ne8
import unnamed.otk
import unnamed.q35
import unnamed.tmg
import unnamed.xe8

internal object BlurHash {
    private external fun nativeEncode(image: Bitmap): String?
    private external fun nativeDecode(hash: String): Bitmap?

    // Loads the image at 240px and encodes it; any failure yields null
    suspend fun encodeUri(context: ContextWrapper, uri: Uri): String? {
        return try {
            val request = ne8(context).apply {
                c = uri
                c(240)
                xe8.a(this)
            }.a()
            // Only a g9h result yields a bitmap. A q35 result gives null, and then nativeEncode is
            // never called.
            val bitmap = when (val result = tmg.a(context).b(request)) {
                is g9h -> otk.e(result.a)
                is q35 -> null
            }
            bitmap?.let { nativeEncode(it) }
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Any Throwable from the native call, including a link error, comes back as null.
     */
    fun decode(hash: String): Bitmap? {
        return try {
            nativeDecode(hash)
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Runs on first access to the object, so the library is loaded before either native method is
     * called.
     */
    init {
        System.loadLibrary("native-data")
    }
}
