package unnamed

import android.content.Context
import android.media.MediaExtractor
import android.net.Uri

/**
 * Moved from MediaDurationReader kind 1: reads a video's (isVideo) or an audio track's duration
 * in ms from a uri or a file path.
 */
class TrackDurationReader(var isVideo: Boolean) {
    /**
     * Uses the first track whose mime starts with "video/" or "audio/", depending on isVideo.
     * Every return path releases the extractor, so callers must not reuse it.
     */
    fun readDurationMs(extractor: MediaExtractor): Long {
        val prefix = if (isVideo) "video/" else "audio/"
        var trackIndex = -1
        val trackCount = extractor.trackCount
        var i = 0
        while (true) {
            if (i >= trackCount) {
                break
            }
            val trackFormat = extractor.getTrackFormat(i)
            val mime = trackFormat.getString("mime")
            if (mime != null && mime.startsWith(prefix)) {
                trackIndex = i
                break
            }
            i++
        }
        // No matching track gives 0.
        if (trackIndex < 0) {
            extractor.release()
            return 0L
        }
        extractor.selectTrack(trackIndex)
        // Only video trusts the durationUs key, for example 5_000_000 µs becomes 5000 ms. Audio
        // always scans the samples.
        if (isVideo) {
            val trackFormat = extractor.getTrackFormat(trackIndex)
            if (trackFormat.containsKey("durationUs")) {
                val durationUs = trackFormat.getLong("durationUs")
                extractor.release()
                return durationUs / 1000L
            }
        }
        // The first timestamp only shows that some sample exists. The result is the last sample
        // time in ms plus 33, for example 2_000_000 µs gives 2033.
        var firstTimeUs = -1L
        var lastTimeUs = -1L
        do {
            val time = extractor.sampleTime
            if (time < 0) {
                break
            }
            if (firstTimeUs < 0) firstTimeUs = time
            lastTimeUs = time
        } while (extractor.advance())
        extractor.release()
        return if (firstTimeUs >= 0) ((lastTimeUs / 1000L) + 33L) else 0L
    }

    /**
     * Any Throwable from opening or reading the uri gives 0, not an exception.
     */
    fun durationFromUri(application: Context, uri: Uri): Long {
        val result: Result2 = try {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(application, uri, null)
            } catch (th: Throwable) {
                extractor.release()
                throw th
            }
            WrappedValue(readDurationMs(extractor))
        } catch (th: Throwable) {
            ResultFailure(th)
        }
        val value = when (result) {
            is WrappedValue -> result.value
            is ResultFailure -> null
            else -> {
                CodecUtilsHandler.throwUnsupported()
                return 0L
            }
        }
        return (value as Long?) ?: 0L
    }

    /**
     * Same as durationFromUri but for a file path. Failures give 0.
     */
    fun durationFromPath(s: String): Long {
        val result: Result2 = try {
            val extractor = MediaExtractor()
            try {
                extractor.setDataSource(s)
            } catch (th: Throwable) {
                extractor.release()
                throw th
            }
            WrappedValue(readDurationMs(extractor))
        } catch (th: Throwable) {
            ResultFailure(th)
        }
        val value = when (result) {
            is WrappedValue -> result.value
            is ResultFailure -> null
            else -> {
                CodecUtilsHandler.throwUnsupported()
                return 0L
            }
        }
        return (value as Long?) ?: 0L
    }
}
