/*
 * Wraps an Android MediaFormat and reads its video width, height, frame rate, display size and
 * bitrate once, at construction, putting a default in place of each missing key.
 */
package unnamed

import android.media.MediaFormat
import android.util.Size

data class VideoFormat(val internalFormat: MediaFormat) {
	val width: Int
	val height: Int
	val frameRate: Int
	val displaySize: Size
	val bitrate: Int

	init {
		val mime = internalFormat.getString(MediaFormat.KEY_MIME) ?: ""
		// A missing width or height becomes 1, and a missing frame rate becomes 30.
		width = internalFormat.getIntegerOrNull(MediaFormat.KEY_WIDTH) ?: 1
		height = internalFormat.getIntegerOrNull(MediaFormat.KEY_HEIGHT) ?: 1
		frameRate = internalFormat.getIntegerOrNull(MediaFormat.KEY_FRAME_RATE) ?: 30
		val rotation = internalFormat.getIntegerOrNull(MediaFormat.KEY_ROTATION) ?: 0
		// Width and height are swapped for rotations of 90 and 270 degrees.
		displaySize = if (rotation != 90 && rotation != 270) Size(width, height) else Size(height, width)
		internalFormat.getIntegerOrNull(MediaFormat.KEY_COLOR_FORMAT)
		// With no bitrate key, the bitrate is estimated from the MIME type, the rotated display
		// size and the frame rate.
		bitrate = internalFormat.getIntegerOrNull(MediaFormat.KEY_BIT_RATE)
			?: BitrateEstimator.estimateBitrate(mime, displaySize, frameRate)
	}
}
