/*
 * Reads integer keys that may be absent, and selects the first track whose MIME type starts with
 * "audio/", throwing when there is none.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat

fun MediaFormat.getIntegerOrNull(key: String): Int? {
  return if (containsKey(key)) getInteger(key) else null
}

fun MediaExtractor.selectAudioTrackFormat(): MediaFormat {
  repeat(trackCount) { index ->
    getTrackFormat(index).let { mediaFormat ->
      if (mediaFormat.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
        selectTrack(index)
        // This returns from the enclosing function, so later audio tracks are never selected.
        return mediaFormat
      }
    }
  }
  error("Track with mime: audio/ not found")
}
