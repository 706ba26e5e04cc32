// Stands in for the realtime SDK's platform pieces that no file holds (the SDK isn't served): the
// provider the meeting is built with (the app's context, the media devices and the local media),
// the video views per peer, and the locked maps the participants controller keeps its hidden peers
// in. No camera or microphone is opened: the WebRTC stand-in has none.
package unnamed

import android.content.Context
import java.util.concurrent.locks.ReentrantLock
import realtimekit.org.webrtc.EglBase

/** What a meeting is built over: the app's context and, made on first use, its media devices. */
class ProviderFn(val context: Context) {
    val eglBase: EglBase? = null
    val videoUtils = VideoUtils()
    val clientFactoryv2 = ClientFactory()
    val mediaConstraints = MediaConstraints()
    private val devices by lazy { MediaStreamManager(this, ProviderConfig()) }
    private val local by lazy { LocalMediaTracks(devices) }

    init {
        // The SDK's WebRTC holder works on the application's context (its camera list and factory).
        WebRtcFactoryHolder.applicationContext = context.applicationContext
    }

    fun mediaDevices(): MediaStreamManager = devices

    fun localMedia(): LocalMediaTracks = local
}

class ProviderConfig

/** The local camera's and microphone's tracks, from the media devices. */
class LocalMediaTracks(private val devices: MediaStreamManager) {
    fun videoTrack(): VideoTrackHandle? = devices.getVideoTrack()
    fun audioTrack(): Disposable3? = devices.createAudioTrack()
}

/** The video views shown per peer (the participants controller's location input). */
class VideoUtils {
    val secondary = HashMap<String, Any?>()

    suspend fun renderVideo(peerId: String) {
        secondary.getOrPut(peerId) { null }
    }

    suspend fun unrenderVideo(peerId: String, isScreenShare: Boolean) {
        secondary.remove(peerId)
    }

    companion object {
        fun release(view: Any?) = (view as? VideoView)?.renderer?.release()
    }
}

/** A map guarded by its lock (kind 20: the peers hidden from the grid, by peer id). */
class LockedMap(val kind: Int) {
    val lock = ReentrantLock()
    val peers = HashMap<String?, MutableSet<String>>()
}
