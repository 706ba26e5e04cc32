/*
 * Manages local microphone and camera capture on WebRTC. The constructor does a one-time,
 * process-wide setup of the peer connection factory under a shared lock. getAudioStream and
 * getVideoStream start capture in a coroutine through Launcher and return whatever stream is held
 * at that moment, so a caller may get null until a later call. createAudioTrack and
 * createVideoTrack take the first track of those streams and keep it, and getVideoTrack reuses the
 * kept video track until it has ended. dispose disables the tracks, releases the streams and
 * clears the pending audio request, so the next getAudioStream starts a new capture.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import realtimekit.org.webrtc.Logging
import realtimekit.org.webrtc.PeerConnectionFactory

const val VIDEO_RESOLUTION_HD = "hd"

const val VIDEO_FRAME_RATE = 30

class MediaStreamManager(private val context: ProviderFn, config: ProviderConfig) {

    private var isActive: Boolean = true

    private var videoQuality = VIDEO_RESOLUTION_HD

    private var videoStream: MediaStreamHandle? = null

    private var audioStream: MediaStreamHandle? = null

    @Volatile private var audioRequest: Any? = null

    /**
     * Without this JvmName the property getter would compile to getVideoTrack() and clash with the
     * getVideoTrack() method below.
     */
    @get:JvmName("heldVideoTrack") var videoTrack: ResultFetcher? = null

    private var audioTrack: Disposable3? = null

    private var frameRate = VIDEO_FRAME_RATE

    val items: MutableList<TitledValue> = mutableListOf()

    private val cache: MutableMap<Any, Any> = mutableMapOf()

    private lateinit var audioSwitch: AudioSwitchHolder

    private var listener: TaggedAdapter? = null

    var observer: TitledValue? = null

    /**
     * Counts dispose calls; it is incremented on every call, even one that finds nothing to
     * release.
     */
    private val disposeCounter: AtomicCounter = AtomicCounter(0)

    init {
        val eglBaseContext = context.eglBase
        // The lock serializes construction across instances, so only one of them can create the
        // process-wide factory.
        synchronized(WebRtcInitState.lock) {
            if (WebRtcInitState.initialized) {
                // Already initialized; a different EglBase is only logged.
                if (WebRtcInitState.eglBase !== eglBaseContext) {
                    val logger = Logger5.instance
                    DebugLog.warn(
                        "Webrtc.init ignored a different EGL base or video processor " +
                            "after process initialization",
                    )
                }
            } else {
                // First initialization in this process.
                WebRtcInitState.eglBase = eglBaseContext
                val options =
                    PeerConnectionFactory.InitializationOptions
                        .builder(WebRtcFactoryHolder.getApplicationContext())
                        .setInjectableLogger(
                            WebRtcLogSink,
                            Logging.Severity.LS_ERROR,
                        )
                val factoryBuilder =
                    WebRtcFactoryHolder.peerConnectionFactoryBuilder(eglBaseContext, options)
                        .setAudioDeviceModule(WebRtcInitState.audioModule)
                // The factory can exist while the initialized flag is false only if it was created
                // elsewhere, and that case is rejected.
                if (WebRtcFactoryHolder.peerConnectionFactory != null) {
                    throw IllegalStateException(
                        "WebRtc.configurePeerConnectionFactory() must be called once only and before any access to MediaDevices.",
                    )
                }
                WebRtcFactoryHolder.peerConnectionFactory = factoryBuilder.createPeerConnectionFactory()
                // Set only after the factory is created, so a throwing builder leaves
                // initialization retryable.
                WebRtcInitState.initialized = true
            }
        }
    }


    /**
     * Returns the first audio track of the currently held stream, or null, and stores the result
     * even when it is null, replacing the previous track.
     */
    fun createAudioTrack(): Disposable3? {
        DebugLog.debug(Logger5.instance, "RealtimeKitCommonMediaUtils::createAudioTrack")
        return getAudioStream()
            ?.let { StreamTracks.audioTracks(it).firstOrNull() }
            .also { audioTrack = it }
    }

    fun createVideoTrack(): ResultFetcher? {
        DebugLog.debug(Logger5.instance, "RealtimeKitCommonMediaUtils::createVideoTrack")
        return getVideoStream()
            ?.let { mediaStream -> StreamTracks.videoTracks(mediaStream).firstOrNull() }
            .also { videoTrack = it }
    }

    /**
     * Streams released here must not be used again; later get calls will request new ones.
     */
    fun dispose() {
        if (screenShare.value != null) {
            val logger = Logger5.instance
            DebugLog.warn("RealtimeKitCommonMediaUtils | active screen-share stream remains at disposal; expected SFU session owner to release it")
        }
        disposeCounter.incrementAndFetch()
        val logger = Logger5.instance
        // The finally block clears the fields even if disabling or disposing throws. Clearing
        // audioRequest makes an in-flight audio coroutine fail its identity check and dispose its
        // own stream instead of storing it.
        try {
            videoTrack?.setTrackEnabled(false)
            DebugLog.debug(logger, "RealtimeKitCommonMediaUtils | video stopped")
            audioTrack?.setTrackEnabled(false)
            DebugLog.debug(logger, "RealtimeKitCommonMediaUtils | audio stopped")
            videoStream?.dispose()
            audioStream?.dispose()
        } catch (e: Exception) {
            logger.logWarning("RealtimeKitCommonMediaUtils | dispose mediaStream release failed", e)
        } finally {
            videoStream = null
            audioStream = null
            audioRequest = null
        }
        DebugLog.debug(logger, "RealtimeKitCommonMediaUtils | audio/video streams disposed")
    }

    fun getAudioStream(): MediaStreamHandle? {
        // True only when a stream is held and its first audio track is in the LiveTrack state. A
        // missing stream, no tracks or a non-live track all count as no audio.
        val hasAudio: Boolean =
            audioStream?.let { mediaStream ->
                StreamTracks.audioTracks(mediaStream).firstOrNull()?.unwrapState() is LiveTrack
            } ?: false

        if (!hasAudio && audioRequest == null) {
            DebugLog.info(Logger5.instance, "RealtimeKitCommonMediaUtils::getAudioStream::getUserMedia")
            // A fresh object gives each request a unique identity, which is compared with ===
            // below.
            val request = Any()
            audioRequest = request
            Launcher.launch {
                try {
                    val audioConfig =
                        context.clientFactoryv2.settingsStore.flow.value.audioConfiguration
                            .copy(channelCount = Value5.Exact(2))
                    val stream = context.mediaConstraints
                        .getUser(
                            audioConfiguration = audioConfig,
                            videoConfiguration = null,
                        )
                    // Only the still-current request may replace the stream; a result that arrives
                    // after dispose or after a newer request is disposed at once.
                    if (audioRequest === request) {
                        audioStream?.dispose()
                        audioStream = stream
                    } else {
                        stream?.dispose()
                    }
                } finally {
                    // Clearing the token only if it is still ours lets a failed request be retried
                    // without erasing a newer request.
                    if (audioRequest === request) audioRequest = null
                }
            }
        } else {
            DebugLog.info(Logger5.instance, "RealtimeKitCommonMediaUtils::getAudioStream::stream_exists")
        }
        // This returns the stream held before the launch, which may be null or stale while the
        // capture is still running.
        return audioStream
    }

    fun getVideoStream(): MediaStreamHandle? {
        // A held stream whose first video track is live is reused without a new capture.
        videoStream?.let { mediaStream ->
            val track = StreamTracks.videoTracks(mediaStream).firstOrNull()
            if (track?.unwrapState() is LiveTrack) {
                DebugLog.info(Logger5.instance, "RealtimeKitCommonMediaUtils::getVideoStream::getUserMedia::stream_exists")
                return videoStream
            }
        }
        DebugLog.info(Logger5.instance, "RealtimeKitCommonMediaUtils::getVideoStream::getUserMedia")

        // Blocks the calling thread until the settings flow emits its first value.
        val videoEnabled =
            runBlocking(EmptyCoroutineContext) {
                context.clientFactoryv2.settingsStore.flow
                    .map { it.meetingRoom.cameraEnabled }
                    .first()
            }
        // With the camera disabled, no capture starts and the current, possibly null, stream is
        // returned.
        if (videoEnabled) {
            Launcher.launch {
                // Requests exactly 1280x720 at 30 fps, overriding the stored video configuration.
                val videoConfig =
                    context.clientFactoryv2.settingsStore.flow.value.videoConfiguration
                        .copy(
                            height = Value5.Exact(720),
                            width = Value5.Exact(1280),
                            frameRate = Value5.Exact(30),
                        )
                videoStream = context.mediaConstraints
                    .getUser(
                        audioConfiguration = null,
                        videoConfiguration = videoConfig,
                    )
            }
        }
        return videoStream
    }

    /**
     * In this class, screenShare is only read by dispose, which logs a warning if it still holds a
     * value.
     */
    private val screenShare: JobRef = JobRef(null)

    /**
     * Reuses the kept track unless its state is EndedTrack; otherwise it falls through to
     * createVideoTrack, which also updates the kept track.
     */
    fun getVideoTrack(): ResultFetcher? {
        videoTrack?.let { track ->
            if (track.unwrapState() !is EndedTrack) {
                return videoTrack
            }
        }
        return createVideoTrack()
    }

    fun selectAudioDevice() {
        // Does nothing until audioSwitch has been assigned.
        if (::audioSwitch.isInitialized) {
            // Deactivates first, then reactivates according to the device classification. For
            // EXTERNAL_SPEAKER it deactivates once more before activating, and for EMPTY it stays
            // deactivated.
            audioSwitch.deactivate()
            val localAudioSwitch = audioSwitch
            when (Checks.classify(localAudioSwitch.devices)) {
                Checks.Category.SPEAKER_PHONE -> {
                    localAudioSwitch.activate()
                }
                Checks.Category.EXTERNAL_SPEAKER -> {
                    localAudioSwitch.deactivate()
                    localAudioSwitch.activate()
                }
                Checks.Category.EMPTY -> {
                    localAudioSwitch.monitor
                }
            }
        }
    }

    companion object {
        /**
         * Maps each of the four known device kinds to an item with its name and type; any other
         * kind throws, so null is never returned here.
         */
        fun mapAudioDevice(device: AudioDeviceCandidate): AudioDeviceItem? =
            when (device) {
                is BluetoothDevice ->
                    AudioDeviceItem(device.name, AudioDeviceType.BLUETOOTH)

                is EarpieceDevice ->
                    AudioDeviceItem(device.name, AudioDeviceType.EAR_PIECE)

                is SpeakerDevice ->
                    AudioDeviceItem(device.name, AudioDeviceType.SPEAKER)

                is WiredDevice ->
                    AudioDeviceItem(device.name, AudioDeviceType.WIRED)

                else ->
                    throw UnsupportedOperationException("Unknown audio device $device")
            }
    }
}
