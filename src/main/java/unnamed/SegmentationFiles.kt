package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

/** Pixel sizes as ImageSegmenter reads them: whole pixels are kept as they are. */
object Pixels {
    fun toPixel(value: Int): Int = value
}

/** Uri to text and back. */
object UriUtils {
    fun toText(uri: Uri): String = uri.toString()

    fun parse(text: String): Uri = Uri.parse(text)
}

/** App storage folders; [fileIn] names a file in the folder, creating the folder if needed. */
enum class StorageDir(val dirName: String) {
    SEGMENTATION("segmentation");

    fun fileIn(context: Context, name: String): File = File(context.filesDir, dirName).apply { mkdirs() }.let { File(it, name) }
}

/** Bitmap to encoded bytes. */
object BitmapEncoder {
    fun encodePng(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
}

/** Writes [data] to this file, replacing what it held. */
fun File.save(data: ByteArray) = writeBytes(data)

/** This uri as text. */
fun Uri.toUriString(): String = toString()
