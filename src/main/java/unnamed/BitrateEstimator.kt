package unnamed

import android.media.MediaFormat
import android.util.Size

/**
 * Estimates a video bit rate when the format carries none: pixels per second times a
 * bits-per-pixel factor that is lower for the more efficient codecs.
 */
object BitrateEstimator {
    fun estimateBitrate(mime: String, size: Size, frameRate: Int): Int {
        val bitsPerPixel = when (mime) {
            MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_VP9 -> 0.07
            MediaFormat.MIMETYPE_VIDEO_AV1 -> 0.05
            else -> 0.1
        }
        return (size.width.toLong() * size.height * frameRate * bitsPerPixel).toInt()
    }
}
