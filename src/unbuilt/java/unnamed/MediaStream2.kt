/*
 * Coordinates one media transport. Remote track events and consumer requests are matched by a
 * "peerId:kind" key, and whichever arrives first is buffered until the other arrives.
 * trackHandlers holds requests that are still waiting for a track, pendingEvents holds tracks that
 * are still waiting for a request, and tracksById records every track seen, keyed by track id.
 * Work is launched on a transport-owned scope. execute refuses new work once close has set the
 * lifecycle flag, and close must be called from outside that work. findRemoteSsrc parses the
 * remote session description line by line into media sections, then searches their ssrc entries
 * for the given track's id.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import realtimekit.org.webrtc.SessionDescription

/**
 * sk supplies the coroutine context for the scope, the exception handler and the session
 * controller. config must carry a String id and a TransportHandler handler, because both are cast
 * without checks when the object is built.
 */
class MediaStream2(
    sk: sk3,
    val config: EventHub
) {
    /**
     * This handler is built from an element of sk.a. It is added to scope and also passed to every
     * result a73 that createOffer creates and to the sessionTypes signal.
     */
    val exceptionHandler = bah(sk.a[ipl.d] as u39?)

    /**
     * Work launched by createOffer, handleTrackEvent and execute runs in this scope. Its context
     * combines the caller's sk.a, exceptionHandler and lth.a.
     */
    val scope: sk3 =
        rtl.a(sk.a.plus(exceptionHandler).plus(lth.a))

    /**
     * This is an unchecked cast, so a non-String id throws ClassCastException while the transport
     * is being constructed.
     */
    val transportId: String = config.id as String
    /**
     * The flag starts at 0. close flips it through trySet, and isClosed and execute read it
     * through isSet.
     */
    val lifecycle = LogGate().apply { value = 0 }
    /**
     * close completes this with Unit in a finally block, so it completes even if logging or the
     * shutdown work throws.
     */
    val state: a73 = prl.b()

    /**
     * This is an unchecked cast, like transportId, and it fails during construction if
     * config.handler has another type.
     */
    val peerHolder: TransportHandler = config.handler as TransportHandler
    /**
     * findRemoteSsrc reads the peer connection from this controller, and resolveBlock passes it to
     * PendingWork.closeAll.
     */
    val sender: MediaSessionController = MediaSessionController(sk)

    /**
     * This starts as New, and only the Connected value makes isConnected return true.
     */
    var transportState: ConnectionState = ConnectionState.New

    val sessionTypes: MediaConsumerLinks = MediaConsumerLinks().apply { signal = a73(exceptionHandler) }

    /**
     * Both channels are built with the same arguments.
     */
    val eventChannel: idg = jdg.b(0, 7, null)
    val commandChannel: idg = jdg.b(0, 7, null)

    val trackState: shb = thb.a()
    val connectionState: shb = thb.a()
    /**
     * resolveBlock drains this map together with trackState.
     */
    val pendingTracks = LinkedHashMap<String, Any>()
    val pendingSenders = LinkedHashMap<String, Any>()
    /**
     * Holds one-shot callbacks keyed "peerId:kind". createOffer adds them and handleTrackEvent
     * runs and removes them, and a second put for the same key replaces the earlier callback.
     */
    val trackHandlers = LinkedHashMap<String, suspend (OwnerContinuation4) -> Unit>()
    /**
     * handleTrackEvent fills this map for each track that has an id. createOffer checks it before
     * it looks at buffered events.
     */
    val tracksById = LinkedHashMap<ConsumerId, OwnerContinuation4>()
    /**
     * Holds track events that arrived before any handler was registered for their key. createOffer
     * consumes them, and a newer event for the same key overwrites an older one.
     */
    val pendingEvents = LinkedHashMap<String, TrackEvent>()

    val signalingState: shb = thb.a()
    val sessionTypesMap = LinkedHashMap<String, Any>()

    var tag: String? = null

    /**
     * The second and later callers skip the logging and shutdown work, but they still reach the
     * final step.
     */
    suspend fun close() {
        // The check looks only at the caller's own coroutine context. If that context has a Job2
        // element, close reports an illegal state and returns without touching the lifecycle flag.
        if (coroutineContext[Job2.Key] != null) {
            CoroutineErrors.illegalState("Transport.close must be initiated outside transport-owned work.")
            return
        }
        // Only the first caller logs and runs the shutdown work; the close signal completes either way.
        if (lifecycle.trySet()) {
            try {
                LogBatcher.instance.logEvent(
                    "Closing media transport",
                    LogLevel3.Info,
                    mapOf("transportId" to transportId)
                )
                // The shutdown runner sits inside the try block, so state still completes if the
                // runner throws.
                zhl.f(fnb.a, SuspendWorkRunner(this, null, 27))
            } finally {
                state.N(Unit)
            }
        }
        // Every caller that passes the Job2 check reaches this step, whether or not its trySet
        // succeeded.
        zhl.f(fnb.a, SuspendOperation(this, null, 0))
    }

    /**
     * Takes every pending entry under trackState and pendingTracks in a single drain. It then
     * closes them all with the given reason, using the session controller and the shared logger.
     */
    suspend fun resolveBlock(reason: String) {
        val pending = PendingWork.drain(trackState, pendingTracks)
        PendingWork.closeAll(pending, sender, LogBatcher.instance, reason)
    }

    /**
     * Returns result straight away. The value is delivered later by handler, which runs now if a
     * matching track is already known or buffered, or later when handleTrackEvent fires for the
     * same key.
     */
    suspend fun createOffer(options: ConsumerCreationOptions): a73 {
        // For example, peer "p1" with kind video gives a key such as "p1:video". handleTrackEvent
        // builds its key from the event's peer and track kind, and the two must produce equal text
        // for the handoff to work.
        val key = "${options.peerId}:${options.kind}"
        val wrapper = ConsumerWrapper(options)
        val result = a73(exceptionHandler)
        val task = ActivityHandlerTask(this, key, wrapper, result, null, 20)
        // The task is launched before any track lookup, so it is already running even when the
        // method returns early below.
        val launched = zhl.e(scope, null, null, task, 3)
        // handler carries the launched task, the result, the wrapper and the options. It is the
        // callback that either runs now or is stored in trackHandlers.
        val handler = SuspendTaskRunner3(launched, result, wrapper, this, options, null, 10)
        val consumerId = ConsumerId(options.trackId)
        val existing = tracksById[consumerId]
        if (existing != null) {
            // If an entry exists for this track id but holds no track, the method returns result
            // without invoking handler and without registering it.
            if (existing.track == null) {
                return result
            }
            // The buffered event under this key is dropped only if it carries the same track id. A
            // buffered event for a different track under the same key is kept for a later call.
            if (pendingEvents[key]?.track?.mediaTrack?.id()?.let { ConsumerId(it) } == consumerId) {
                pendingEvents.remove(key)
            }
            handler.invoke(existing)
        } else {
            // No track yet: either replay a buffered track event or wait for one.
            val pending = pendingEvents[key]
            // With neither a known track nor a buffered event, the handler waits in trackHandlers
            // and handleTrackEvent invokes it later.
            if (pending == null) {
                trackHandlers[key] = handler
                return result
            }
            // Removing the buffered event before invoking the handler means each buffered event is
            // replayed at most once.
            pendingEvents.remove(key)
            // This builds the same record that handleTrackEvent would have stored, from the
            // buffered event's fields.
            val trackInfo = OwnerContinuation4(pending.peerId, pending.source, pending.track, pending.metadata)
            handler.invoke(trackInfo)
        }
        return result
    }

    /**
     * Reads the flag that close sets the first time it succeeds.
     */
    fun isClosed(): Boolean = lifecycle.isSet()

    // Looks up the SSRC that the remote description announces for the given track.
    fun findRemoteSsrc(localTrack: LocalTrackBase?): Long? {
        // The remote description comes from the session controller's peer connection. If the
        // description or its sdp text is absent, the method returns null.
        val pc = sender._pc

        val remoteDescription: SessionDescription? = pc.peerConnection.remoteDescription

        val desc = remoteDescription?.let { SessionDescriptionMapper.convert(it) }
        val remoteSdp = desc?.sdp ?: return null

        // Attributes that are parsed before any m= line exists land in these local lists instead
        // of in a media section.
        val list = ArrayList<Any>()
        val rtpLines = ArrayList<Any>()
        val videoLines = ArrayList<Any>()
        val audioLines = ArrayList<Any>()
        val dataLines = ArrayList<Any>()
        val otherLines = ArrayList<Any>()
        val cryptoLines = ArrayList<Any>()
        val candidateLines = ArrayList<Any>()
        val ssrcLines = ArrayList<Any>()
        val ssrcGroupLines = ArrayList<Any>()
        val groupLines = ArrayList<Any>()
        val ridLines = ArrayList<Any>()
        val imageattrLines = ArrayList<Any>()
        val tsRefClockLines = ArrayList<Any>()
        val invalidLines = ArrayList<Any>()

        // Gets one entry for each m= line that the media rule accepts, in document order. The
        // search at the end walks these entries.
        val mediaList = ArrayList<SdpMediaLine>()

        // Splits on CRLF and drops empty pieces, so a trailing CRLF or a blank line does not trip
        // the format check below.
        val lines = remoteSdp.split("\r\n").filter {
            it.isNotEmpty() }

        // An empty description is reported as an invalid format, and the method gives up and
        // returns null.
        if (lines.isNotEmpty()) {
            for (line in lines) {
                // A single malformed line ends parsing of the whole description instead of being
                // skipped. For example, "a:mid" fails because its second character is not '='.
                if (line.length < 2 || line[1] != '=') {
                    CoroutineErrors.invalidFormat("Invalid SDP line")
                    return null
                }

                // For example, "a=mid:0" gives typeChar 'a' and content "mid:0".
                val typeChar = line[0]
                val content = line.substring(2)

                // Always refers to the most recent media section. Before the first m= line it is
                // null.
                val targetMedia = mediaList.lastOrNull()

                when (typeChar) {
                    'e' -> {
                        // For e, i, z, o, p, r, s, t, u, v and c lines, the value is stored only
                        // when a media section already exists. Any such line before the first m=
                        // line is dropped.
                        val email = SdpGrammar.email.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (email != null && targetMedia != null) {
                            targetMedia.email = email
                        }
                    }
                    'i' -> {
                        val description = SdpGrammar.description.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (description != null && targetMedia != null) {
                            targetMedia.description = description
                        }
                    }
                    'm' -> {
                        // Builds the header from elements 1 to 4 of the rule's result, and element
                        // 2 is converted with toLong. A non-numeric value there throws
                        // NumberFormatException out of the method.
                        val header = SdpGrammar.media.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpMediaHeader((f[2] as String).toLong(), f[1] as String, f[3] as String, f[4] as String)
                        }
                        // An m= line the rule does not accept creates no section, so the
                        // attributes that follow it attach to the previous section.
                        if (header != null) {
                            // Each section gets its own new lists, so list-type attributes never
                            // leak from one section into another.
                            val media = SdpMediaLine()
                            media.bandwidths = ArrayList()
                            media.rtp = ArrayList()
                            media.fmtp = ArrayList()
                            media.rtcpFbTrrInt = ArrayList()
                            media.rtcpFb = ArrayList()
                            media.ext = ArrayList()
                            media.crypto = ArrayList()
                            media.candidates = ArrayList()
                            media.ssrcs = ArrayList()
                            media.ssrcGroups = ArrayList()
                            media.groups = ArrayList()
                            media.rids = ArrayList()
                            media.imageattrs = ArrayList()
                            media.tsRefClocks = ArrayList()
                            media.invalid = ArrayList()
                            media.header = header
                            mediaList.add(media)
                        }
                    }
                    'z' -> {
                        val timezones = SdpGrammar.timezones.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (timezones != null && targetMedia != null) {
                            targetMedia.timezones = timezones
                        }
                    }
                    'o' -> {
                        val origin = SdpGrammar.origin.c(content)?.let {
                            val f = it.a() as fla<*>
                            // Elements 2, 3 and 5 are converted with toLong, so a non-numeric
                            // value throws instead of yielding null.
                            SdpOrigin(f[1] as String, (f[2] as String).toLong(), (f[3] as String).toLong(), f[4] as String, (f[5] as String).toLong(), f[6] as String)
                        }
                        if (origin != null && targetMedia != null) {
                            targetMedia.origin = origin
                        }
                    }
                    'p' -> {
                        val phone = SdpGrammar.phone.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (phone != null && targetMedia != null) {
                            targetMedia.phone = phone
                        }
                    }
                    'a' -> {
                        // Attribute lines: the first matching grammar rule wins.
                        val rtp = SdpGrammar.rtp.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpRtp((f[1] as String).toLong(), f[2] as String, SdpValues.numberOrNull(f[3] as String), SdpValues.textOrNull(f[4] as String))
                        }
                        // Rules are tried in the order written, and each accepted line ends with
                        // continue. Reordering the rules can change which rule claims a line that
                        // several of them accept. List-type attributes such as this one are
                        // appended to the section, or to a local list when no section exists yet.
                        if (rtp != null) {
                            if (targetMedia != null) {
                                targetMedia.rtp.add(rtp)
                            } else {
                                rtpLines.add(rtp)
                            }
                            continue
                        }
                        val fmtp = SdpGrammar.fmtp.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpFmtp((f[1] as String).toLong(), f[2] as String)
                        }
                        if (fmtp != null) {
                            if (targetMedia != null) {
                                targetMedia.fmtp.add(fmtp)
                            } else {
                                videoLines.add(fmtp)
                            }
                            continue
                        }
                        // Single-valued attributes are written through targetMedia?., so they are
                        // dropped when no section exists. A later line of the same kind overwrites
                        // the earlier value.
                        val control = SdpGrammar.control.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (control != null) {
                            targetMedia?.control = control
                            continue
                        }
                        // Element 1 is required and numeric. The optional elements go through
                        // SdpValues, which turns them into nullable text or numbers.
                        val rtcp = SdpGrammar.rtcp.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpRtcp((f[1] as String).toLong(), SdpValues.textOrNull(f[2] as String), SdpValues.numberOrNull(f[3] as String), SdpValues.textOrNull(f[4] as String))
                        }
                        if (rtcp != null) {
                            targetMedia?.rtcp = rtcp
                            continue
                        }
                        val trrInt = SdpGrammar.rtcpFbTrrInt.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpRtcpFbTrrInt((f[2] as String).toLong(), f[1] as String)
                        }
                        if (trrInt != null) {
                            if (targetMedia != null) {
                                targetMedia.rtcpFbTrrInt.add(trrInt)
                            } else {
                                audioLines.add(trrInt)
                            }
                            continue
                        }
                        val rtcpFb = SdpGrammar.rtcpFb.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpRtcpFb(f[1] as String, f[2] as String, SdpValues.textOrNull(f[3] as String))
                        }
                        if (rtcpFb != null) {
                            if (targetMedia != null) {
                                targetMedia.rtcpFb.add(rtcpFb)
                            } else {
                                dataLines.add(rtcpFb)
                            }
                            continue
                        }
                        val ext = SdpGrammar.ext.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpExtmap((f[1] as String).toLong(), SdpValues.textOrNull(f[2] as String), SdpValues.textOrNull(f[3] as String), f[4] as String, SdpValues.textOrNull(f[5] as String))
                        }
                        if (ext != null) {
                            if (targetMedia != null) {
                                targetMedia.ext.add(ext)
                            } else {
                                otherLines.add(ext)
                            }
                            continue
                        }
                        val extmapAllowMixed = SdpGrammar.extmapAllowMixed.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (extmapAllowMixed != null) {
                            targetMedia?.extmapAllowMixed = extmapAllowMixed
                            continue
                        }
                        val crypto = SdpGrammar.crypto.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpCrypto((f[1] as String).toLong(), f[2] as String, f[3] as String, SdpValues.textOrNull(f[4] as String))
                        }
                        if (crypto != null) {
                            if (targetMedia != null) {
                                targetMedia.crypto.add(crypto)
                            } else {
                                cryptoLines.add(crypto)
                            }
                            continue
                        }
                        val setup = SdpGrammar.setup.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (setup != null) {
                            targetMedia?.setup = setup
                            continue
                        }
                        val connectionType = SdpGrammar.connectionType.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (connectionType != null) {
                            targetMedia?.connectionType = connectionType
                            continue
                        }
                        val mid = SdpGrammar.mid.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (mid != null) {
                            targetMedia?.mid = mid
                            continue
                        }
                        val msid = SdpGrammar.msid.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (msid != null) {
                            targetMedia?.msid = msid
                            continue
                        }
                        // A numeric value is required here, because toLong throws on anything
                        // else.
                        val ptime = SdpGrammar.ptime.c(content)?.let { SdpPtime(((it.a() as fla<*>)[1] as String).toLong()) }
                        if (ptime != null) {
                            targetMedia?.ptime = ptime
                            continue
                        }
                        val maxptime = SdpGrammar.maxptime.c(content)?.let { SdpPtime2(((it.a() as fla<*>)[1] as String).toLong()) }
                        if (maxptime != null) {
                            targetMedia?.maxptime = maxptime
                            continue
                        }
                        val direction = SdpGrammar.direction.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (direction != null) {
                            targetMedia?.direction = direction
                            continue
                        }
                        val icelite = SdpGrammar.icelite.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (icelite != null) {
                            targetMedia?.icelite = icelite
                            continue
                        }
                        val iceUfrag = SdpGrammar.iceUfrag.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (iceUfrag != null) {
                            targetMedia?.iceUfrag = iceUfrag
                            continue
                        }
                        val icePwd = SdpGrammar.icePwd.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (icePwd != null) {
                            targetMedia?.icePwd = icePwd
                            continue
                        }
                        val fingerprint = SdpGrammar.fingerprint.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpFingerprint(f[1] as String, f[2] as String)
                        }
                        if (fingerprint != null) {
                            targetMedia?.fingerprint = fingerprint
                            continue
                        }
                        // Reads elements 1 to 13. Elements 2, 4 and 6 must be numeric, and
                        // elements 8 to 13 are optional and pass through SdpValues.
                        val candidate = SdpGrammar.candidate.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpCandidate(
                                f[1] as String,
                                (f[2] as String).toLong(),
                                f[3] as String,
                                (f[4] as String).toLong(),
                                f[5] as String,
                                (f[6] as String).toLong(),
                                f[7] as String,
                                SdpValues.textOrNull(f[8] as String),
                                SdpValues.numberOrNull(f[9] as String),
                                SdpValues.textOrNull(f[10] as String),
                                SdpValues.numberOrNull(f[11] as String),
                                SdpValues.numberOrNull(f[12] as String),
                                SdpValues.numberOrNull(f[13] as String)
                            )
                        }
                        if (candidate != null) {
                            if (targetMedia != null) {
                                targetMedia.candidates.add(candidate)
                            } else {
                                candidateLines.add(candidate)
                            }
                            continue
                        }
                        val endOfCandidates = SdpGrammar.endOfCandidates.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (endOfCandidates != null) {
                            targetMedia?.endOfCandidates = endOfCandidates
                            continue
                        }
                        val remoteCandidates = SdpGrammar.remoteCandidates.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (remoteCandidates != null) {
                            targetMedia?.remoteCandidates = remoteCandidates
                            continue
                        }
                        val iceOptions = SdpGrammar.iceOptions.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (iceOptions != null) {
                            targetMedia?.iceOptions = iceOptions
                            continue
                        }
                        // Stores the ssrc id together with its value text. The final search splits
                        // that value text and compares the pieces against the track id.
                        val ssrc = SdpGrammar.ssrc.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpSsrc(f[1] as String, SdpValues.textOrNull(f[2] as String), SdpValues.textOrNull(f[3] as String))
                        }
                        if (ssrc != null) {
                            if (targetMedia != null) {
                                targetMedia.ssrcs.add(ssrc)
                            } else {
                                ssrcLines.add(ssrc)
                            }
                            continue
                        }
                        val ssrcGroup = SdpGrammar.ssrcGroup.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpSsrcGroup(f[1] as String, f[2] as String)
                        }
                        if (ssrcGroup != null) {
                            if (targetMedia != null) {
                                targetMedia.ssrcGroups.add(ssrcGroup)
                            } else {
                                ssrcGroupLines.add(ssrcGroup)
                            }
                            continue
                        }
                        val msidSemantic = SdpGrammar.msidSemantic.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpMsidsemantic(f[1] as String, f[2] as String)
                        }
                        if (msidSemantic != null) {
                            targetMedia?.msidSemantic = msidSemantic
                            continue
                        }
                        val group = SdpGrammar.group.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpGroups(f[1] as String, f[2] as String)
                        }
                        if (group != null) {
                            if (targetMedia != null) {
                                targetMedia.groups.add(group)
                            } else {
                                groupLines.add(group)
                            }
                            continue
                        }
                        val rtcpMux = SdpGrammar.rtcpMux.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (rtcpMux != null) {
                            targetMedia?.rtcpMux = rtcpMux
                            continue
                        }
                        val rtcpRsize = SdpGrammar.rtcpRsize.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (rtcpRsize != null) {
                            targetMedia?.rtcpRsize = rtcpRsize
                            continue
                        }
                        val sctpmap = SdpGrammar.sctpmap.c(content)?.let { SdpSctpmap((it.a() as fla<*>)[1] as String) }
                        if (sctpmap != null) {
                            targetMedia?.sctpmap = sctpmap
                            continue
                        }
                        val xGoogleFlag = SdpGrammar.xGoogleFlag.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (xGoogleFlag != null) {
                            targetMedia?.xGoogleFlag = xGoogleFlag
                            continue
                        }
                        // An empty parameter element is stored as null rather than as empty text.
                        val rid = SdpGrammar.rid.c(content)?.let {
                            val f = it.a() as fla<*>
                            val params = (f[3] as String).ifEmpty { null }
                            SdpRids(f[1] as String, f[2] as String, params)
                        }
                        if (rid != null) {
                            if (targetMedia != null) {
                                targetMedia.rids.add(rid)
                            } else {
                                ridLines.add(rid)
                            }
                            continue
                        }
                        val imageattr = SdpGrammar.imageattrs.c(content)?.let { SdpRids2((it.a() as fla<*>)[1] as String) }
                        if (imageattr != null) {
                            if (targetMedia != null) {
                                targetMedia.imageattrs.add(imageattr)
                            } else {
                                imageattrLines.add(imageattr)
                            }
                            continue
                        }
                        // Elements 3 and 4 become null when they are empty, as with rid.
                        val simulcast = SdpGrammar.simulcast.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpRids3(f[1] as String, f[2] as String, (f[3] as String).ifEmpty { null }, (f[4] as String).ifEmpty { null })
                        }
                        if (simulcast != null) {
                            targetMedia?.simulcast = simulcast
                            continue
                        }
                        val simulcast03 = SdpGrammar.simulcast03.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (simulcast03 != null) {
                            targetMedia?.simulcast03 = simulcast03
                            continue
                        }
                        val framerate = SdpGrammar.framerate.c(content)?.let { FrameRate(((it.a() as fla<*>)[1] as String).toLong()) }
                        if (framerate != null) {
                            targetMedia?.framerate = framerate
                            continue
                        }
                        val sourceFilter = SdpGrammar.sourceFilter.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpOrigin2(f[1] as String, f[2] as String, f[3] as String, f[4] as String, f[5] as String)
                        }
                        if (sourceFilter != null) {
                            targetMedia?.sourceFilter = sourceFilter
                            continue
                        }
                        val bundleOnly = SdpGrammar.bundleOnly.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (bundleOnly != null) {
                            targetMedia?.bundleOnly = bundleOnly
                            continue
                        }
                        // These helpers take the raw content and are tried only after every
                        // grammar rule above has declined the line.
                        val label = SdpGrammar.parseLabel(content)
                        if (label != null) {
                            targetMedia?.label = label
                            continue
                        }
                        val sctpPort = SdpGrammar.parseSctpPort(content)
                        if (sctpPort != null) {
                            targetMedia?.sctpPort = sctpPort
                            continue
                        }
                        val maxMessageSize = SdpGrammar.parseMaxMessageSize(content)
                        if (maxMessageSize != null) {
                            targetMedia?.maxMessageSize = maxMessageSize
                            continue
                        }
                        val tsRefClock = SdpGrammar.parseTsRefClock(content)
                        if (tsRefClock != null) {
                            if (targetMedia == null) {
                                tsRefClockLines.add(tsRefClock)
                            } else {
                                targetMedia.tsRefClocks.add(tsRefClock)
                            }
                            continue
                        }
                        val mediaClk = SdpGrammar.parseMediaClk(content)
                        if (mediaClk != null) {
                            targetMedia?.mediaClk = mediaClk
                            continue
                        }
                        val keywords = SdpGrammar.parseKeywords(content)
                        if (keywords != null) {
                            targetMedia?.keywords = keywords
                            continue
                        }
                        val contentValue = SdpGrammar.parseContent(content)
                        if (contentValue != null) {
                            targetMedia?.content = contentValue
                            continue
                        }
                        val bfcpFloorCtrl = SdpGrammar.parseBfcpFloorCtrl(content)
                        if (bfcpFloorCtrl != null) {
                            targetMedia?.bfcpFloorCtrl = bfcpFloorCtrl
                            continue
                        }
                        val bfcpConfId = SdpGrammar.parseBfcpConfId(content)
                        if (bfcpConfId != null) {
                            targetMedia?.bfcpConfId = bfcpConfId
                            continue
                        }
                        val bfcpUserId = SdpGrammar.parseBfcpUserId(content)
                        if (bfcpUserId != null) {
                            targetMedia?.bfcpUserId = bfcpUserId
                            continue
                        }
                        val bfcpFloorId = SdpGrammar.parseBfcpFloorId(content)
                        if (bfcpFloorId != null) {
                            targetMedia?.bfcpFloorId = bfcpFloorId
                            continue
                        }
                        // The last rule tried. Content it accepts is kept as a raw attribute, in
                        // the section or in a local list.
                        val invalid = SdpGrammar.parseInvalid(content)
                        if (invalid != null) {
                            if (targetMedia != null) {
                                targetMedia.invalid.add(SdpRawAttribute(invalid))
                            } else {
                                invalidLines.add(SdpRawAttribute(invalid))
                            }
                            continue
                        }
                    }
                    'r' -> {
                        val result = SdpGrammar.repeats.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (result != null && targetMedia != null) {
                            targetMedia.repeats = result
                        }
                    }
                    's' -> {
                        val result = SdpGrammar.name.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (result != null && targetMedia != null) {
                            targetMedia.name = result
                        }
                    }
                    't' -> {
                        val timing = SdpGrammar.timing.c(content)?.let {
                            val f = it.a() as fla<*>
                            // The timing line's two numeric elements are both converted with
                            // toLong.
                            SdpBandwidth((f[1] as String).toLong(), (f[2] as String).toLong())
                        }
                        if (timing != null && targetMedia != null) {
                            targetMedia.timing = timing
                        }
                    }
                    'u' -> {
                        val result = SdpGrammar.uri.c(content)?.let { (it.a() as fla<*>)[1] as String }
                        if (result != null && targetMedia != null) {
                            targetMedia.uri = result
                        }
                    }
                    'v' -> {
                        val version = SdpGrammar.version.c(content)?.let { SdpRtp2(((it.a() as fla<*>)[1] as String).toLong()) }
                        if (version != null && targetMedia != null) {
                            targetMedia.version = version
                        }
                    }
                    'c' -> {
                        val connection = SdpGrammar.connection.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpConnection((f[1] as String).toLong(), f[2] as String)
                        }
                        if (connection != null && targetMedia != null) {
                            targetMedia.connection = connection
                        }
                    }
                    'b' -> {
                        val bandwidth = SdpGrammar.bandwidth.c(content)?.let {
                            val f = it.a() as fla<*>
                            SdpBandwidth2(f[1] as String, f[2] as String)
                        }
                        // A bandwidth line that appears before any media section goes to the local
                        // list.
                        if (bandwidth != null) {
                            if (targetMedia != null) {
                                targetMedia.bandwidths.add(bandwidth)
                            } else {
                                list.add(bandwidth)
                            }
                        }
                    }
                }
            }
        } else {
            CoroutineErrors.invalidFormat("Invalid empty SDP")
            return null
        }

        // Each section whose header type equals the track kind is scanned. Every ssrc whose value
        // contains the track id overwrites found, so the last match in document order wins.
        var found: Long? = null
        for (media in mediaList) {
            val header = media.header
            val mediaType = header?.type
            // Converted with toString and then lowercased, so a kind that prints as VIDEO is
            // compared as "video". A null track becomes the text "null".
            val trackKind = localTrack?.kind().toString().lowercase(Locale.ROOT)
            if (mediaType == trackKind) {
                for (ssrc in media.ssrcs) {
                    val value = ssrc.value
                    var z = false
                    if (value != null) {
                        // For example, a value of "stream-1 t-42" splits into "stream-1" and
                        // "t-42". A track id of "t-42" then matches, while a track with no media
                        // track yields a null id and never matches.
                        val parts = value.split(" ")
                        z = parts.contains(
                            localTrack?.mediaTrack?.id()
                        )
                    }
                    if (z) {
                        // For example, an ssrc id of "1234" gives 1234L. A non-numeric id gives
                        // null, which replaces any earlier match.
                        found = ssrc.id.toLongOrNull()
                    }
                }
            }
        }
        // Returns null if nothing matched.
        return found
    }

    /**
     * The collection is started in the caller's collectScope rather than in the transport scope,
     * so its lifetime follows that scope.
     */
    fun observeConsumer(consumer: MediaConsumer, collectScope: sk3) {
        val transformed = j06(
            w91(
                vx3(consumer.events, 3),
                24
            ),
            SuspendLambdaHolder(this, consumer, null, 26),
            2
        )
        g5j.g(collectScope, transformed)
    }

    /**
     * Every state other than Connected, including New, returns false.
     */
    fun isConnected(): Boolean {
        return transportState == ConnectionState.Connected
    }

    /**
     * Takes a remote track event, records the track and hands it to a waiting handler for its key,
     * or buffers it if none is waiting.
     */
    suspend fun handleTrackEvent(event: TrackEvent) {
        // The key is built in the same "peer:kind" form that createOffer uses.
        val key = "${event.peerId}:${event.track?.kind()}"
        val id = event.track?.mediaTrack?.id()
        // An event without a track id is logged and dropped before any map is changed.
        if (id == null) {
            Logger2.log("Media track event ignored because track is missing")
            return
        }
        val track = event.track
        if (track != null) {
            // Starts observing the track in the transport scope, with CoroutineTask4 given the
            // track id and the key.
            val fromTrack = ComposeUtilsKt.observe(track)
            val flow = j06(fromTrack, CoroutineTask4(this, id, key, null), 2)
            g5j.g(scope, flow)
        }
        val trackInfo = OwnerContinuation4(event.peerId, event.source, track, event.metadata)
        val consumerId = ConsumerId(id)
        // The track is stored before the handler lookup, so a later createOffer for the same track
        // id finds it in tracksById.
        tracksById[consumerId] = trackInfo
        val handler = trackHandlers[key]
        if (handler == null) {
            // Keep the event until a consumer for this key is created.
            LogBatcher.instance.logEvent(
                "Media track event handler not found",
                LogLevel3.Warn,
                mapOf("key" to key)
            )
            // A newer event for the same key overwrites an earlier buffered one.
            pendingEvents[key] = event
        } else {
            // The handler is invoked and then removed, so each registered handler runs at most
            // once.
            handler(trackInfo)
            trackHandlers.remove(key)
        }
    }

    /**
     * Runs the function on the transport scope and returns its value to the caller. Once close has
     * set the flag, it reports an illegal state and returns null instead.
     */
    suspend fun execute(function: suspend () -> Any?): Any? {
        if (lifecycle.isSet()) {
            CoroutineErrors.illegalState("closed")
            return null
        }
        val work = SuspendLambdaHolder(this, function, null, 27)
        // The work belongs to the transport scope rather than to the caller's coroutine.
        val deferred = zhl.a(scope, null, work, 1)
        try {
            return deferred.n()
        } catch (e1: CancellationException) {
            zhl.f(fnb.a, SuspendLambdaHolder2(deferred, null, 6))
            throw e1
        }
    }
}
