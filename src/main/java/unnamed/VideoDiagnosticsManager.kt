package unnamed

import android.media.MediaCodecList
import android.util.Log

/**
 * The video diagnostics that the Application holds and AppStartupTask starts 30 seconds after
 * launch: it logs the video decoders the device offers the player. guess: no file shows what the
 * diagnostics check.
 */
class VideoDiagnosticsManager {
    fun start() {
        val decoders = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { !it.isEncoder && it.supportedTypes.any { type -> type.startsWith("video/") } }
        Log.i("VideoDiagnostics", "video decoders: " + decoders.joinToString { it.name })
    }
}
