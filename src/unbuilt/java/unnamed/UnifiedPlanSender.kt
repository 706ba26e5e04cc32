package unnamed

import android.os.Trace
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToLong
import realtimekit.org.webrtc.MediaConstraints

/**
 * Moved from MediaSessionController kind 8: the realtime SDK's unified-plan media sender (the SFU
 * transport's send side, MediaStream2.sender). [primary] maps local ids to their transceivers,
 * [tertiary] is the scope, [quaternary] the direction set by initUnifiedPlan, [lock] the peer
 * connection and [flow] the ICE state events.
 */
class UnifiedPlanSender {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var lock: Any? = null

    @JvmField
    var flow: Any? = null

    constructor(scope: CoroutineScope2) {
        this.kind = 8
        this.primary = LinkedHashMap<Any?, Any?>()
        this.secondary = LinkedHashMap<Any?, Any?>()
        this.tertiary = scope
        this.flow = ChannelSource.create(0, 7, null)
    }

    suspend fun stopSender(localId: String): Any {
        checkSendDirection()
        LogBatcher.log("Stopping media sender", LogLevel3.Info, mapOf("localId" to localId))
        val handle = (primary as Map<*, *>)[localId] as TransceiverHandle?
            ?: throw Exception("Associated RtpTransceiver not found")
        // The sender's track is cleared before removeTrack, so it stops sending before the track
        // is detached.
        handle.sender().replaceTrack(null)
        val pc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        pc.removeTrack(handle.sender())
        // The offer below is created after the direction is set to inactive, so it carries that
        // change. Unlike deactivateSender, the handle stays in the map.
        handle.transceiver.setDirection(DirectionMapper.toNative(TransceiverDirection.Inactive))
        val offerPc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        val offer = suspendCoroutine<SdpDescription> { continuation ->
            offerPc.connection.createOffer(MediaSessionHelperTypeD(10, continuation), MediaConstraints())
        }
        val localPc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        localPc.setLocalDescription(offer)
        return OfferResult(offer, SenderTask(this, localId, null, 13))
    }

    fun checkSendDirection() {
        val direction = quaternary as TransceiverDirection?
            ?: throw UninitializedPropertyAccessException("_direction")
        if (direction != TransceiverDirection.SendOnly) {
            throw Exception("Method can just be called for handlers with send direction")
        }
    }

    suspend fun createOffer(): Any {
        val pc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        // A video transceiver with no track, streams or encodings is added before the offer, so
        // the offer always has a video section.
        pc.addTransceiver(null, MediaType2.Video, RequestContext(emptyList<Any?>(), emptyList<Any?>()))
        Trace.beginSection("UnifiedPlan.pc.createOffer")
        val offer = try {
            val offerPc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
            suspendCoroutine<SdpDescription> { continuation ->
                offerPc.connection.createOffer(MediaSessionHelperTypeD(10, continuation), MediaConstraints())
            }
        } finally {
            // endSection runs in finally so the trace sections stay paired even when createOffer
            // throws.
            Trace.endSection()
        }
        Trace.beginSection("UnifiedPlan.pc.setLocalDescription")
        try {
            val localPc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
            localPc.setLocalDescription(offer)
        } finally {
            Trace.endSection()
        }
        return OfferResult(offer, PeerEventTask(this, null, 1))
    }

    suspend fun deactivateSender(localId: String) {
        checkSendDirection()
        LogBatcher.log("Deactivating media sender", LogLevel3.Info, mapOf("localId" to localId))
        // The handle is removed from the map before anything else. A repeated call for the same id
        // is logged and ignored.
        val handle = (primary as LinkedHashMap<String, TransceiverHandle>).remove(localId)
        if (handle == null) {
            LogBatcher.log(
                "Media sender deactivation ignored because transceiver is missing",
                LogLevel3.Info,
                mapOf("localId" to localId),
            )
            return
        }
        handle.sender().replaceTrack(null)
        val pc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        pc.removeTrack(handle.sender())
        handle.transceiver.setDirection(DirectionMapper.toNative(TransceiverDirection.Inactive))
    }

    fun initUnifiedPlan(config: PlanConfig) {
        val scope = tertiary as CoroutineScope2
        LogExtensions.info(LogBatcher, "Initializing media unified plan")
        // The direction is stored before anything else; checkSendDirection reads it on every
        // sender call.
        quaternary = config.direction as TransceiverDirection
        Trace.beginSection("UnifiedPlan.PeerConnection.new")
        try {
            val servers = config.servers as ArrayList<*>
            val settings = PeerSettings(BundleMode.MaxBundle, servers, CandidatePolicy.All, MuxPolicy.Require)
            this.lock = PeerConnectionWrapper(settings)
        } finally {
            Trace.endSection()
        }
        val pc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        // Each collector reads the connection's event stream and filters it by its own selector
        // value. All of them run in the scope passed to the constructor.
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc.events, 6), 25), 4),
                SenderTask(this, config, null, 11),
                2,
            ),
        )
        val pc1 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc1.events, 9), 25), 7),
                PeerStateTask(this, null, 0),
                2,
            ),
        )
        val pc2 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc2.events, 8), 25), 6),
                PeerEventTask(this, null, 0),
                2,
            ),
        )
        val pc3 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowTransform(PeerEventFilter(pc3.events, 5), 16),
                ConnectionEventTask(this, null, 9),
                2,
            ),
        )
        val pc4 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc4.events, 10), 25), 3),
                PeerStateTask(this, null, 1),
                2,
            ),
        )
        val pc5 = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        FlowLauncher.start(
            scope,
            EventFlowCollector(
                EventFlowSelector(EventFlowMapper(PeerEventFilter(pc5.events, 7), 25), 5),
                PeerSignalTask(this, null, 19),
                2,
            ),
        )
    }

    fun replaceTrack(localId: String, track: MediaTrack?) {
        checkSendDirection()
        // A null track is logged and ignored; the sender keeps its current track.
        if (track != null) {
            val trackId = (track as LocalMediaTrack).nativeTrack.id()
            val fields = mapOf("localId" to localId, "trackId" to trackId)
            LogBatcher.log("Replacing media track", LogLevel3.Info, fields)
            val handle = (primary as Map<*, *>)[localId] as TransceiverHandle?
                ?: throw Exception("Associated RtpTransceiver not found")
            handle.sender().replaceTrack(track)
            return
        }
        LogBatcher.log(
            "Media track replacement ignored because track is missing",
            LogLevel3.Info,
            mapOf("localId" to localId),
        )
    }

    suspend fun addSendTrack(request: MultiPurposeHolder): Any? {
        LogBatcher.log(
            "Media unified plan sending track",
            LogLevel3.Info,
            mapOf("kind" to ((request.track as MediaTrack) as LocalMediaTrack).kind().name),
        )
        checkSendDirection()
        val pc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        val track = request.track as MediaTrack
        val trackKind = (track as LocalMediaTrack).kind()
        val streams = listOf(request.stream as MediaStreamRef)
        val encodings = request.encodings as List<*>?
        val handle = pc.addTransceiver(track, trackKind, RequestContext(streams, encodings ?: emptyList<Any?>()))
        val offerPc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        val offer = suspendCoroutine<SdpDescription> { continuation ->
            offerPc.connection.createOffer(MediaSessionHelperTypeD(10, continuation), MediaConstraints())
        }
        val localPc = lock as PeerConnectionWrapper? ?: throw UninitializedPropertyAccessException("_pc")
        // The local description is set from the unmodified offer. The rewritten SDP is returned to
        // the caller separately in the result.
        localPc.setLocalDescription(offer)

        val codecs = request.codecs as List<*>?
        val codecList: Iterable<*> = codecs ?: emptyList<Any?>()
        // Opus gets DTX and NACK feedback enabled.
        val opusOffer = if (codecList.any { (it as CodecSpec).name == "opus" }) {
            val sdp = offer.description
                .replace("minptime=10;useinbandfec=1", "minptime=10;useinbandfec=1;usedtx=1") +
                "a=rtcp-fb:111 nack\r\n"
            SdpDescription(offer.type, sdp)
        } else {
            null
        }
        val sdpText = opusOffer?.description ?: offer.description
        val session = SdpSession(sdpText)
        for (media in session.mediaSections as ArrayList<SdpMedia>) {
            val mediaLine = media.mediaLine
            val mediaType = mediaLine?.media
            val kindName = ((request.track as MediaTrack) as LocalMediaTrack).kind().toString().lowercase(Locale.ROOT)
            // Only the section whose media type and mid match the transceiver just added is
            // rewritten; other sections keep what the offer produced.
            if (mediaType == kindName) {
                val mid = media.mid
                val transceiverMid = handle.transceiver.mid
                if (mid == transceiverMid) {
                    val matchingRtpMaps = ArrayList<Any?>()
                    for (item in media.rtpMaps as Iterable<*>) {
                        val rtpMap = item as SdpRtpMap
                        if (codecs != null) {
                            val codecNames = codecs.map { (it as CodecSpec).name }
                            if (codecNames.contains(rtpMap.codec)) {
                                matchingRtpMaps.add(item)
                            }
                        }
                    }
                    for (rtpMap in matchingRtpMaps as ArrayList<SdpRtpMap>) {
                        val feedback = ArrayList<Any?>()
                        for (item in media.rtcpFeedback as Iterable<*>) {
                            if ((item as SdpRtcpFeedback).payloadType == rtpMap.payloadType.toString()) {
                                feedback.add(item)
                            }
                        }
                        val formatMatches = ArrayList<Any?>()
                        for (item in media.formatParameters as Iterable<*>) {
                            if ((item as SdpFormatParameter).payloadType == rtpMap.payloadType) {
                                formatMatches.add(item)
                            }
                        }
                        val formats = ArrayList<Any?>(formatMatches)
                        if (codecs != null) {
                            val codecParameters = ArrayList<String>()
                            for (codec in codecs) {
                                codecParameters.addAll(emptyList())
                            }
                            parameterLoop@ for (parameter in codecParameters) {
                                if (!formats.isEmpty()) {
                                    for (item in formats) {
                                        if ((item as SdpFormatParameter).parameters == parameter) {
                                            continue@parameterLoop
                                        }
                                    }
                                }
                                formats.add(SdpFormatParameter(rtpMap.payloadType, parameter))
                            }
                        }
                        // Each pass sets the rtpmap, feedback, fmtp lines and m-line format of the
                        // section to the current codec. This keeps the section's payload list
                        // consistent with the single rtpmap left in it.
                        media.rtpMaps = listOf(rtpMap).toMutableList()
                        media.rtcpFeedback = ArrayList(feedback)
                        val sectionType = media.mediaLine?.media
                        val payloadType = rtpMap.payloadType
                        val bitrates: List<*> =
                            (request.encodings as List<*>?)?.map { (it as TrackEncoding).maxBitrate } ?: emptyList<Any?>()
                        var updatedFormats: List<Any?> = formats
                        if (sectionType == "video") {
                            val knownBitrates = bitrates.filterNotNull().takeIf { it.isNotEmpty() }
                            if (knownBitrates != null) {
                                var total = 0L
                                for (bitrate in knownBitrates) {
                                    // Each bitrate passes through toInt, so the sum is done in
                                    // Long and cannot overflow for several encodings.
                                    total += (bitrate as Number).toInt().toLong()
                                }
                                // Start bitrate in kbps: 90% of the summed encoding bitrates.
                                val startBitrate = (total / 1000.0 * 0.9).roundToLong()
                                // If any fmtp line of the section already has a start bitrate, it
                                // is left as is rather than given a second value.
                                val alreadySet = formats.any { item ->
                                    (item as SdpFormatParameter).parameters.split(';').any {
                                        it.trim().substringBefore('=').trim() == "x-google-start-bitrate"
                                    }
                                }
                                if (!alreadySet) {
                                    val parameter = "x-google-start-bitrate=$startBitrate"
                                    val index = formats.indexOfFirst {
                                        (it as SdpFormatParameter).payloadType == payloadType
                                    }
                                    // With no fmtp line for this payload type, a new one is added;
                                    // otherwise the parameter is appended with ';' to the existing
                                    // line.
                                    if (index == -1) {
                                        updatedFormats = formats + SdpFormatParameter(payloadType, parameter)
                                    } else {
                                        val copy = ArrayList<Any?>(formats)
                                        val existing = copy[index] as SdpFormatParameter
                                        val merged = existing.parameters + ";" + parameter
                                        copy[index] = SdpFormatParameter(existing.payloadType, merged)
                                        updatedFormats = copy
                                    }
                                }
                            }
                        }
                        media.formatParameters = ArrayList(updatedFormats)
                        val currentLine = media.mediaLine
                        if (currentLine != null) {
                            val format = rtpMap.payloadType.toString()
                            media.mediaLine = SdpMediaLine(currentLine.port, currentLine.media, currentLine.protocol, format)
                            continue
                        }
                        // A matching section without an m-line cannot carry a payload format, so
                        // the operation stops here with no offer.
                        Errors.fail("SDP media section has no m-line")
                        return null
                    }
                }
            }
        }
        val finalOffer = SdpDescription(offer.type, session.toSdp())
        val task = SenderTask(this, handle, null, 12)
        val mid = handle.transceiver.mid
        // The mid is assigned once the local description has been set. requireNonNull throws here
        // if it is still missing.
        return TrackOfferResult(Objects.requireNonNull(mid), finalOffer, task)
    }
}
