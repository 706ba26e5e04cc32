package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat

object MediaExtractorUtils {
    /**
     * The format of the first track whose mime starts with [mimePrefix] ("video/", "audio/"). The
     * track is not selected. Throws IllegalStateException if there is no such track.
     */
    @JvmStatic
    fun findFormat(extractor: MediaExtractor, mimePrefix: String): MediaFormat {
        repeat(extractor.trackCount) { index ->
            val format = extractor.getTrackFormat(index)
            if (format.getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true) {
                return format
            }
        }
        error("Track with mime: $mimePrefix not found")
    }
}
