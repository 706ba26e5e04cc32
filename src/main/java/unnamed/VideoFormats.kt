/*
 * Builds an encoder MediaFormat for surface input at a fixed 30 fps; createVideoFormat takes its
 * bit rate from estimateBitrate and adds profile and level only when the codec gives both.
 */
package unnamed

import android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
import android.media.MediaFormat
import android.media.MediaFormat.KEY_BIT_RATE
import android.media.MediaFormat.KEY_CAPTURE_RATE
import android.media.MediaFormat.KEY_COLOR_FORMAT
import android.media.MediaFormat.KEY_FRAME_RATE
import android.media.MediaFormat.KEY_I_FRAME_INTERVAL
import android.media.MediaFormat.KEY_LEVEL
import android.media.MediaFormat.KEY_PROFILE

fun estimateBitrate(
    codecName: String,
    size: PreviewSize,
    fps: Int
): Int {
    val pxs = size.width * size.height
    // Integer division truncates: 1280x720 gives 921600 px and factor 921, so at 30 fps
    // 921*30*0.2*1024 = 5658624 bps, or 4352787 for HEVC; under 1000 px the result is 0.
    val factor = pxs / 1000
    // about 0.2 bits per pixel and frame; HEVC gets 1.3 times less
    val bitRate = factor * fps * 0.2 * 1024
    return when (codecName) {
        MediaFormat.MIMETYPE_VIDEO_HEVC -> bitRate / 1.3
        else -> bitRate
    }.toInt()
}

fun createVideoFormat(
    size: PreviewSize,
    codec: CodecType
): MediaFormat {
    val fps: Int = 30
    val format = MediaFormat.createVideoFormat(codec.mimeType, size.width, size.height)
    format.setInteger(KEY_COLOR_FORMAT, COLOR_FormatSurface)
    format.setInteger(KEY_FRAME_RATE, fps)
    format.setInteger(KEY_CAPTURE_RATE, fps)

    val bitRate = estimateBitrate(codec.mimeType, size, fps)
    format.setInteger(KEY_BIT_RATE, bitRate)

    // The interval is in seconds, so at 30 fps a key frame comes every 60 frames.
    format.setFloat(KEY_I_FRAME_INTERVAL, 2f)

    // If either value is null, neither the profile nor the level key is set.
    if (codec.profile != null && codec.level != null) {
        format.setInteger(KEY_PROFILE, codec.profile)
        format.setInteger(KEY_LEVEL, codec.level)
    }

    return format
}
