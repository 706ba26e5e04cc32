package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/*
 * Stand-in for the device's video encoder: the recap video's frame encoder (VideoGenerator, which no
 * file holds; on a device it draws VideoFrameDrawer's frames into a MediaCodec encoder's input
 * surface). Robolectric's MediaCodec has no input surface and only passes bytes through, so this draws
 * each media's frame as VideoFrameDrawer does (its picture cut to the output size, its cut-out over
 * it; no watermark), 300 ms a media, and hands each frame, as JPEG, to MediaExporter's muxer as one
 * sample of a video/mjpeg track. The title, the account and the codec family aren't used.
 */
internal class VideoGenerator(
    title: String?,
    account: Account,
    private val outputSize: PreviewSize,
    codecConfiguration: CodecFamily,
    private val uris: List<List<Uri>>,
    private val onFormatLoaded: (MediaFormat) -> Int,
    private val onNewData: (Int, ByteBuffer, MediaCodec.BufferInfo) -> Unit,
    private val onError: (Throwable) -> Unit,
) {
    /** The video's length in ms, which MediaExporter gives the music as its limit. */
    val frameCount: Long = 300L * uris.size

    fun generate(): Result<Unit> = runCatching {
        require(uris.isNotEmpty()) { "No media" }
        val track = onFormatLoaded(MediaFormat.createVideoFormat("video/mjpeg", outputSize.width, outputSize.height))
        val resolver = getAppComponent().application.contentResolver
        val frame = Bitmap.createBitmap(outputSize.width, outputSize.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(frame)
        val target = Rect(0, 0, outputSize.width, outputSize.height)
        uris.forEachIndexed { index, pictures ->
            canvas.drawColor(Color.BLACK)
            for (uri in pictures) {
                val picture = requireNotNull(resolver.openInputStream(uri)).use { BitmapFactory.decodeStream(it) } ?: continue
                // The picture's middle, cut to the output's proportions.
                val scale = minOf(picture.width / target.width().toFloat(), picture.height / target.height().toFloat())
                val (width, height) = (target.width() * scale).toInt() to (target.height() * scale).toInt()
                canvas.drawBitmap(picture, Rect((picture.width - width) / 2, (picture.height - height) / 2, (picture.width + width) / 2, (picture.height + height) / 2), target, null)
            }
            val bytes = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            val info = MediaCodec.BufferInfo().apply { set(0, bytes.size, index * 300_000L, MediaCodec.BUFFER_FLAG_KEY_FRAME) }
            onNewData(track, ByteBuffer.wrap(bytes), info)
        }
    }.onFailure(onError)
}
