package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import java.io.File

/*
 * Stand-in for the recap video's encoding: the first commit's MediaExporter, whose frame encoder
 * (VideoGenerator, drawing VideoFrameDrawer's frames into a MediaCodec encoder's input surface) no
 * file holds, with its AudioEncoder over MediaCodec. Robolectric's MediaCodec can't encode (its
 * buffers pass 512 bytes through, and it has no input surface). This draws each frame as
 * VideoFrameDrawer does (a media's picture cut to the output size, its cut-out over it) and writes
 * the frames one after another, as JPEG, into the output file; the music isn't mixed in.
 */
fun VideoProcessor.Companion.process(
    title: String?,
    account: AccountEntity,
    uris: List<List<Uri>>,
    music: Uri?,
    outputFile: File,
    outputSize: PreviewSize,
    codec: CodecFamily,
) {
    require(uris.isNotEmpty()) { "No media" }
    val resolver = getAppComponent().application.contentResolver
    val frame = Bitmap.createBitmap(outputSize.width, outputSize.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(frame)
    val target = Rect(0, 0, outputSize.width, outputSize.height)
    outputFile.outputStream().buffered().use { out ->
        for (pictures in uris) {
            canvas.drawColor(Color.BLACK)
            for (uri in pictures) {
                val picture = requireNotNull(resolver.openInputStream(uri)).use { BitmapFactory.decodeStream(it) } ?: continue
                // The picture's middle, cut to the output's proportions.
                val scale = minOf(picture.width / target.width().toFloat(), picture.height / target.height().toFloat())
                val (width, height) = (target.width() * scale).toInt() to (target.height() * scale).toInt()
                canvas.drawBitmap(picture, Rect((picture.width - width) / 2, (picture.height - height) / 2, (picture.width + width) / 2, (picture.height + height) / 2), target, null)
            }
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
    }
}
