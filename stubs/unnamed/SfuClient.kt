// Stands in for the realtime SDK's SFU client (its mediasoup transports, producers and consumers),
// which no registry serves and the first commit holds only as another version's obfuscated
// transport: the WebRTC stand-in makes no peer connection, so no transport connects and no media is
// sent or received. It keeps what the room node asks of it (the producers it would share, the
// consumers of the peers' producers and their paused flags) and reports its transports as new.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

enum class TransportType { SEND, RECV }

enum class TransportDirection { SendOnly, RecvOnly }

enum class MediaTransportState { NEW, CONNECTING, CONNECTED, FAILED, CLOSED }

/** The kinds of media a participant produces. */
enum class WidgetSession { MIC, CAM, SCREENSHARE_AUDIO, SCREENSHARE_VIDEO }

/** A transport of the SFU: it stays new, as no peer connection carries it. */
class SfuTransport(val type: TransportType, val iceServers: Any?) {
    val direction = if (type == TransportType.SEND) TransportDirection.SendOnly else TransportDirection.RecvOnly
    val state = MutableStateFlow(MediaTransportState.NEW)

    fun isConnected() = state.value == MediaTransportState.CONNECTED

    fun connect() {
        state.value = MediaTransportState.CONNECTING
    }
}

/** A consumer of a peer's producer (the SDK's MediaConsumer over a mediasoup transport). */
class SfuConsumer(val id: String, val producerId: String, val peerId: String, var paused: Boolean)

class TransportStates {
    val sendState = MutableStateFlow(MediaTransportState.NEW)
    val recvState = MutableStateFlow(MediaTransportState.NEW)
}

class SfuClient(val room: MediaRoomController) {
    var sendTransport: SfuTransport? = null
        private set
    var recvTransport: SfuTransport? = null
        private set
    val transportStates = TransportStates()
    var audioTrack: Disposable3? = null
        private set
    var videoTrack: VideoTrackHandle? = null
        private set
    private val producers = LinkedHashMap<WidgetSession, Boolean>()
    private val consumers = LinkedHashMap<String, SfuConsumer>()

    fun createTransports() {
        createTransport(TransportType.SEND, null)
        createTransport(TransportType.RECV, null)
    }

    fun createTransport(type: TransportType, iceServers: Any?) {
        val transport = SfuTransport(type, iceServers)
        if (type == TransportType.SEND) sendTransport = transport else recvTransport = transport
    }

    fun resetTransports() {
        sendTransport = null
        recvTransport = null
        producers.clear()
        consumers.clear()
        transportStates.sendState.value = MediaTransportState.NEW
        transportStates.recvState.value = MediaTransportState.NEW
    }

    fun closeProducers(kinds: List<WidgetSession>?) {
        if (kinds == null) producers.clear() else kinds.forEach { producers.remove(it) }
    }

    fun createVideoProducer(track: VideoTrackHandle?) {
        videoTrack = track
        producers[WidgetSession.CAM] = track == null
    }

    fun shareMic(track: Disposable3?) {
        audioTrack = track
        producers[WidgetSession.MIC] = producers[WidgetSession.MIC] ?: false
    }

    fun shareCam(track: VideoTrackHandle?) {
        videoTrack = track
        producers[WidgetSession.CAM] = false
    }

    fun setMediaEnabled(kind: WidgetSession, enabled: Boolean) {
        producers[kind] = !enabled
    }

    fun pauseProducer(kind: WidgetSession, paused: Boolean) {
        producers[kind] = paused
    }

    fun consumers(): Map<String, SfuConsumer> = consumers

    /** Producers can't be consumed without a receiving transport; each is noted for the peer's participant. */
    fun consumeProducers(list: List<ProducerState2>) {
        list.forEach { room.createConsumer(it) }
    }

    fun setConsumerPaused(consumer: SfuConsumer, paused: Boolean) {
        consumer.paused = paused
    }

    fun pauseConsumers(ids: List<ConsumerId>, reason: Any?) {
        ids.forEach { id -> consumers.values.filter { it.id == id.value }.forEach { it.paused = true } }
    }

    // The self participant's media toggles (SelfController's media delegate).
    fun muteSelfAudio(): Boolean = true.also { pauseProducer(WidgetSession.MIC, true) }
    fun unmuteSelfAudio(): Boolean = true.also { pauseProducer(WidgetSession.MIC, false) }
    fun muteSelfVideo(): Boolean = true.also { pauseProducer(WidgetSession.CAM, true) }
    fun unmuteSelfVideo(): Boolean = true.also { pauseProducer(WidgetSession.CAM, false) }
}

typealias RealtimeKitSfuClient = SfuClient

/** A producer's fields under the room node's names. */
val ProducerState2.id: String get() = producerId
val ProducerState2.peerId: String get() = producingPeerId
val ProducerState2.isPaused: Boolean get() = paused
val ProducerState2.isScreenShare: Boolean get() = screenShare
val SfuConsumer.isPaused: Boolean get() = paused
