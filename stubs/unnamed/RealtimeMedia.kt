// Stands in for the realtime SDK's media devices' plumbing that no file holds (the SDK isn't served):
// the streams getUserMedia answers, their tracks and states, the WebRTC factory's one-time set-up,
// the audio route switch and its devices. The WebRTC stand-in has no camera or microphone, so a
// request for media answers a stream with no tracks; nothing is captured or carried.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import realtimekit.org.webrtc.AudioTrack
import realtimekit.org.webrtc.Loggable
import realtimekit.org.webrtc.Logging
import realtimekit.org.webrtc.VideoTrack
import realtimekit.org.webrtc.audio.AudioDeviceModule

/** A media stream getUserMedia answered, with its tracks. */
class MediaStreamHandle(val audioTracks: List<Disposable3>, val videoTracks: List<VideoTrackHandle>) {
    fun dispose() {
        audioTracks.forEach { it.stop() }
        videoTracks.forEach { it.stop() }
    }
}

object StreamTracks {
    fun audioTracks(stream: MediaStreamHandle): List<Disposable3> = stream.audioTracks
    fun videoTracks(stream: MediaStreamHandle): List<VideoTrackHandle> = stream.videoTracks
}

/** Whether a track still carries media. */
sealed class TrackState
object LiveTrack : TrackState()
object EndedTrack : TrackState()

/** A track that hands out its WebRTC video track (VideoView's renderer sinks on it). */
interface ErrorListener {
    val videoTrack: VideoTrack
}

/** A local or remote video track. */
class VideoTrackHandle(override val videoTrack: VideoTrack) : ErrorListener {
    private var state: TrackState = LiveTrack

    fun setTrackEnabled(enabled: Boolean) {
        videoTrack.setEnabled(enabled)
    }

    fun unwrapState(): TrackState = state

    fun stop() {
        state = EndedTrack
    }
}

/** A local audio track. */
class Disposable3(val audioTrack: AudioTrack) {
    private var state: TrackState = LiveTrack

    fun setTrackEnabled(enabled: Boolean) {
        audioTrack.setEnabled(enabled)
    }

    fun unwrapState(): TrackState = state

    fun stop() {
        state = EndedTrack
    }
}

/** A getUserMedia constraint's value. */
sealed class Value5 {
    class Exact(val value: Int) : Value5()
}

data class AudioConfiguration(val channelCount: Value5? = null)

data class VideoConfiguration(val height: Value5? = null, val width: Value5? = null, val frameRate: Value5? = null)

class MeetingRoomSettings(val cameraEnabled: Boolean)

class MediaSettings(
    val audioConfiguration: AudioConfiguration = AudioConfiguration(),
    val videoConfiguration: VideoConfiguration = VideoConfiguration(),
    val meetingRoom: MeetingRoomSettings = MeetingRoomSettings(cameraEnabled = false),
)

/** The media settings the devices read (the camera starts off). */
class SettingsStore {
    val flow = MutableStateFlow(MediaSettings())
}

class ClientFactory {
    val settingsStore = SettingsStore()
}

/** getUserMedia: the stand-in has no devices, so each stream it answers holds no tracks. */
class MediaConstraints {
    suspend fun getUser(audioConfiguration: AudioConfiguration?, videoConfiguration: VideoConfiguration?): MediaStreamHandle =
        MediaStreamHandle(emptyList(), emptyList())
}

/** The WebRTC factory's process-wide set-up, made once. */
object WebRtcInitState {
    val lock = Any()
    var initialized = false
    var eglBase: Any? = null
    val audioModule: AudioDeviceModule? = null
}

/** WebRTC's log lines, into the SDK's log. */
object WebRtcLogSink : Loggable {
    override fun onLogMessage(message: String, severity: Logging.Severity, tag: String) {
        LogBatcher.logDebug("$tag: $message")
    }
}

// The audio route and its devices.

abstract class AudioDeviceCandidate

class BluetoothDevice(val name: String) : AudioDeviceCandidate()
class SpeakerDevice(val name: String = "Speakerphone") : AudioDeviceCandidate()
class WiredDevice(val name: String = "Wired headset") : AudioDeviceCandidate()

enum class AudioDeviceType { BLUETOOTH, EAR_PIECE, SPEAKER, WIRED }

class AudioDeviceItem(val name: String, val type: AudioDeviceType)

/** The audio route switch: its devices, and whether it routes. */
class AudioSwitchHolder(val devices: List<AudioDeviceCandidate>) {
    var active = false
        private set
    val monitor = Unit

    fun activate() {
        active = true
    }

    fun deactivate() {
        active = false
    }
}

/** Which route a set of audio devices calls for. */
object Checks {
    enum class Category { SPEAKER_PHONE, EXTERNAL_SPEAKER, EMPTY }

    fun classify(devices: List<AudioDeviceCandidate>): Category = when {
        devices.isEmpty() -> Category.EMPTY
        devices.any { it is BluetoothDevice || it is WiredDevice } -> Category.EXTERNAL_SPEAKER
        else -> Category.SPEAKER_PHONE
    }
}

/** The devices' own scope for getUserMedia's requests (Launcher.launch { }). */
private val mediaScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun CoroutineBuildersKt.launch(block: suspend CoroutineScope.() -> Unit) = mediaScope.launch(block = block)
