/*
 * Suspend block that writes params.bitmap to a new temporary file in the saver's context and
 * returns the file's Uri, wrapped as Media by ResultWrapper.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class SaveBitmapCoroutine(
    private val params: SaveBitmapToTempFolder.Params,
    private val saver: SaveBitmapToTempFolder,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // compress chooses both the file extension and the encoder: true gives a .png file with
        // PNG bytes, and false gives a .jpeg file with JPEG bytes.
        val file: File = if (params.compress) {
            TempFiles.create(saver.context, ".png")
        } else {
            TempFiles.create(saver.context, ".jpeg")
        }
        val bitmap: Bitmap = params.bitmap
        FileBytes.write(
            file,
            if (params.compress) BitmapEncoding.toPngBytes(bitmap) else BitmapEncoding.toJpegBytes(bitmap),
        )
        val uri = Uri.fromFile(file)
        return ResultWrapper.wrap(Media.of(uri))
    }
}
