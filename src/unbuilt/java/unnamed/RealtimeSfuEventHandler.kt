/*
 * Reacts to each event raised by one media transport and acts as a suspend callback bound to that
 * transport and to the client that owns it. Negotiation and connect requests go to the client or
 * to the signaling service, and the resulting remote descriptions are emitted back on the
 * transport's own event stream. Data-channel messages from the server answer renegotiation offers,
 * mute or unmute consumers, and raise reconnect or publisher-failure events on the client's
 * stream. Produce requests parse the local offer's SDP line by line to find the sender's msid
 * before signaling creates a producer. Consume requests batch remote producers into one signaling
 * call. Failures inside the guarded signaling calls are logged and not rethrown, so a failed step
 * emits nothing further.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/**
 * One instance serves a single transport, and the client calls it once for each TransportMessage
 * that transport raises; the full flag selects the signaling role and which store and transport
 * slot are cleared on close.
 */
class RealtimeSfuEventHandler(
    private val client: RealtimeKitSfuClient,
    private val transport: MediaStream2,
    // true for the subscriber transport, false for the publisher transport
    private val full: Boolean,
) : suspend (TransportMessage) -> Unit {

    /**
     * The generic casts of appData to a map and of codecOptions to a list cannot be checked at
     * runtime, so they would otherwise raise unchecked-cast warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(message: TransportMessage) {
        // The transport and client members are read once per call: events is the transport's own
        // stream, where answers and remote descriptions are pushed back, and clientEvents is the
        // client-wide stream used for reconnect and publisher-failure signals.
        val direction = transport.direction
        val events = transport.events
        val consumerStore = client.consumerStore
        val clientEvents = client.events
        val signaling = client.signaling

        // Events are dispatched on their runtime type; any type not listed falls through to the
        // final branch and is only logged at info level.
        when (val event = message.event) {
            is NegotiationNeeded -> {
                try {
                    // The client builds the answer from the local description; it is wrapped as a
                    // RemoteAnswer and emitted on this transport's stream only if negotiate
                    // returns without throwing.
                    val answer = client.negotiate(transport, event.description)
                    events.emit(TransportMessage(RemoteAnswer(answer)))
                } catch (e: Exception) {
                    // On any exception only a log entry is written and no RemoteAnswer is emitted
                    // for this negotiation.
                    LogBatcher.error("RealtimeKitSfuClient: negotiation error", e)
                }
            }

            is ConnectRequested -> {
                val description = event.description
                val sdp = description.sdp
                // The SDP type is sent as its toString in lower case, so a type that prints as
                // Offer is sent as offer.
                val sdpType = description.type.toString().lowercase()
                // The role mirrors the full flag and is sent together with that flag in the
                // create-transport request.
                val role = if (full) TransportRole.SUBSCRIBER else TransportRole.PUBLISHER
                val request = CreateTransportRequest(full, SignalingDescription(role, sdpType, sdp))
                try {
                    // The non-null assertion turns a missing response into a NullPointerException,
                    // which the catch below logs as a connection error.
                    val response = signaling.createTransport(request)!!
                    // The server-side id is stored before the description is checked, so it stays
                    // set even if a later assertion fails. For the subscriber transport, the
                    // consume branch later reads this value as its transportId.
                    transport.remoteId = response.transportId
                    val remote = response.description!!
                    // An SDP type string that parseSdpType cannot map yields null, and the
                    // assertion then throws into the same catch, so no remote description is
                    // emitted.
                    val remoteType = RealtimeKitSfuClient.parseSdpType(remote.type)!!
                    // The transport is expected to apply this remote description when it reads it
                    // from its own event stream.
                    events.emit(
                        TransportMessage(RemoteDescriptionReceived(SessionDescription(remoteType, remote.sdp)))
                    )
                } catch (e: Exception) {
                    LogBatcher.error("RealtimeKitSfuClient: $direction connection error", e)
                }
            }

            is ConnectionStateChanged -> {
                val state = event.state
                // The client records every state change, including the ones that are filtered out
                // below for logging.
                client.updateConnectionState(direction, state)
                // Only the connection states with ordinals 3 and 4 are reported
                val ordinal = state.ordinal
                if (ordinal != 3 && ordinal != 4) {
                    return
                }
                // For a transport that is already closed, these states are dropped without a
                // warning.
                if (transport.isClosed()) {
                    return
                }
                // The warning text includes the transport direction and the event's string form.
                LogBatcher.logWarning("RealtimeKitSfuClient: $direction transport $event")
            }

            is NoOpEvent -> {}

            is DataChannelMessageReceived -> {
                // The payload is an untyped map. A missing channel or parsedMessage key, or a
                // value of another type, throws here, before the try below, so the exception
                // leaves invoke instead of being logged.
                val payload = event.payload
                val channel = payload["channel"]!! as DataChannelProcessor
                val parsed = payload["parsedMessage"]!! as DataChannelMessage
                // The message type string alone selects the branch; the data map holds JSON
                // elements that each branch reads by key.
                val type = parsed.type
                val data = parsed.data
                // A single try guards all branches: any exception is logged with the channel
                // label, and no reply is sent, except inside the offer branch, which has its own
                // catch.
                try {
                    when (type) {
                        "negotiation", "offer" -> {
                            // A missing sdp field throws a NullPointerException, which is caught
                            // by the outer handler, so the requester receives neither a reply nor
                            // an error reply.
                            val sdp = data["sdp"]?.jsonPrimitive?.content!!
                            // Each literal four-character text sequence of backslash, r,
                            // backslash, n in the received SDP is turned into a single line feed
                            // before the offer is built.
                            val offer = SessionDescription(SdpType.Offer, sdp.replace("\\r\\n", "\n"))
                            // When the message carries no request, the reply is addressed with an
                            // empty request id.
                            val requestId = parsed.request()?.id ?: ""
                            try {
                                // runExclusive keeps answer creation from interleaving with other
                                // exclusive work on the same transport.
                                val answer = transport.runExclusive { transport.createAnswer(offer) }
                                val answerType = answer.type.toString().lowercase()
                                // The reply is an answer-typed data-channel message whose data
                                // holds the lowercased SDP type and the answer SDP as JSON
                                // strings.
                                val reply = DataChannelMessage(
                                    "answer",
                                    mapOf(
                                        "type" to JsonPrimitive(answerType),
                                        "sdp" to JsonPrimitive(answer.sdp),
                                    ),
                                )
                                // The reply reuses the incoming request id, so the sender can
                                // match it to its offer.
                                channel.reply(requestId, reply)
                            } catch (e: Exception) {
                                LogBatcher.warn("RealtimeKitSfuClient: datachannel:events error", e)
                                // A failure to create the answer is sent back as an error reply
                                // under the same request id, and is also logged as a warning.
                                channel.replyError(requestId, e)
                            }
                        }

                        "consumer_toggle" -> {
                            // Muting is requested only when the mute field's content is exactly
                            // true; a missing field or any other value means unmute.
                            val muted = data["mute"]?.jsonPrimitive?.content == "true"
                            // The consumer id comes from the trackId field, and a missing field
                            // becomes an empty id.
                            val consumerId = ConsumerId(data["trackId"]?.jsonPrimitive?.content ?: "")
                            LogBatcher.logDebug(
                                "RealtimeKitSfuClient: consumer_toggle: Id = $consumerId, muted = $muted"
                            )
                            // The lookup runs inside the store's access block and only the found
                            // consumer, or null, is carried out of it.
                            val consumer = consumerStore.access { consumers -> consumers[consumerId] }
                            if (consumer == null) {
                                LogBatcher.logDebug(
                                    "RealtimeKitSfuClient: consumer_toggle: Id = $consumerId not found"
                                )
                                // An unknown consumer id ends invoke after the debug log, since no
                                // other code follows this branch.
                                return
                            }
                            // The client is called only when the requested mute state differs from
                            // the current one, so a repeated toggle to the same state changes
                            // nothing.
                            if (consumer.muted != muted) {
                                LogBatcher.logDebug("RealtimeKitSfuClient: consumer_toggle: state is not same")
                                client.setConsumerMuted(consumer, muted)
                            }
                        }

                        "hub-disconnect" -> {
                            // A full reconnect is requested only when the full-reconnect field's
                            // content is exactly true; otherwise the message is just logged.
                            val fullReconnect = data["full-reconnect"]?.jsonPrimitive?.content == "true"
                            LogBatcher.logDebug(
                                "RealtimeKitSfuClient: media hub disconnected, full reconnect: $fullReconnect"
                            )
                            if (fullReconnect) {
                                // The reconnect request goes to the client-wide stream, not to
                                // this transport's stream.
                                clientEvents.emit(TransportMessage(FullReconnectRequested()))
                            }
                        }

                        "publisher" -> {
                            // Only an error field whose content is exactly general-failure raises
                            // an event; publisher messages with other or no error values are
                            // ignored.
                            if (data["error"]?.jsonPrimitive?.content == "general-failure") {
                                // The failure event carries this transport, so whoever handles it
                                // on the client stream knows which publisher failed.
                                clientEvents.emit(TransportMessage(PublisherFailed(transport)))
                            }
                        }

                        else -> LogBatcher.logWarning(
                            "RealtimeKitSfuClient: Unknown datachannel event received from hive node: $type"
                        )
                    }
                } catch (e: Exception) {
                    // The log entry carries the channel label and the exception's string form; the
                    // exception is not rethrown.
                    LogBatcher.logWarning(
                        "RealtimeKitSfuClient: Unable to handle the incoming datachannel message on ${channel.label()}: $e"
                    )
                }
            }

            is TransportClosed -> {
                // A subscriber transport closes every consumer in the consumer store and clears
                // the client's subscriber slot, then returns before the debug log, so only
                // publisher closures are logged.
                if (full) {
                    consumerStore.access { consumers -> client.closeConsumers(consumers) }
                    client.subscriberTransport = null
                    return
                }
                // A publisher transport closes every producer in the producer store and clears the
                // client's publisher slot.
                client.producerStore.access { producers -> client.closeProducers(producers) }
                client.publisherTransport = null
                LogBatcher.logDebug("RealtimeKitSfuClient: $direction with id = ${transport.id} closed")
            }

            is ProduceRequested -> {
                // Only the publisher transport produces, so a produce request on the subscriber
                // transport is ignored.
                if (full) {
                    return
                }
                val params = event.params
                // The offer, kind and paused entries are required: a missing entry or a value of
                // another type throws here, outside any try, so the exception leaves invoke.
                val offer = params["offer"]!! as SessionDescription
                val sdp = offer.sdp
                val kind = params["kind"]!! as MediaKind
                val paused = params["paused"]!! as Boolean
                // appData may be absent and is then treated as an empty map when it is serialized
                // below.
                val appData = params["appData"] as Map<String, Any?>?
                val codecOptions = params["codecOptions"] as List<CodecOption>? ?: emptyList()
                // The safe cast turns a missing or non-string producing-transport id into null
                // instead of throwing.
                val producingTransportId = params["producingTransportId"] as? String

                // Session-level attributes; only the media sections are used below.
                val sessionBandwidths = ArrayList<SdpBandwidth>()
                val sessionRtp = ArrayList<SdpRtp>()
                val sessionFmtp = ArrayList<SdpFmtp>()
                val sessionRtcpFbTrrInt = ArrayList<SdpRtcpFbTrrInt>()
                val sessionRtcpFb = ArrayList<SdpRtcpFb>()
                val sessionExt = ArrayList<SdpExt>()
                val sessionCrypto = ArrayList<SdpCrypto>()
                val sessionCandidates = ArrayList<SdpCandidate>()
                val sessionSsrcs = ArrayList<SdpSsrc>()
                val sessionSsrcGroups = ArrayList<SdpSsrcGroup>()
                val sessionGroups = ArrayList<SdpGroup>()
                val sessionRids = ArrayList<SdpRid>()
                val sessionImageattrs = ArrayList<SdpImageattrs>()
                val sessionTsRefClocks = ArrayList<SdpTsRefClock>()
                val sessionInvalid = ArrayList<SdpInvalid>()
                // Media sections are kept in the order of their m= lines, and the last one is the
                // section that the following lines attach to.
                val sections = ArrayList<SdpMedia>()

                // The SDP is split on CRLF and empty pieces are dropped, so a trailing CRLF does
                // not produce an empty line that would fail the check below.
                val lines = sdp.split("\r\n").filter { it.isNotEmpty() }
                // An SDP with no non-empty lines throws IllegalArgumentException, which is not
                // caught in this branch.
                require(lines.isNotEmpty()) { "Invalid empty SDP" }
                for (line in lines) {
                    // Each line must be a type letter followed by an equals sign; for example
                    // "m=video 9 ..." has type m, and a one-character or malformed line stops the
                    // whole parse with an exception.
                    require(line.length >= 2 && line[1] == '=') { "Invalid SDP line" }
                    val lineType = line[0]
                    // The value drops the two-character prefix, so "a=mid:0" yields "mid:0" for
                    // the grammar checks.
                    val value = line.substring(2)
                    // current is null for every line before the first m= line, which is how
                    // session-level lines are told apart from media-level lines.
                    val current = sections.lastOrNull()
                    // Unknown type letters reach the empty else branch and are skipped without
                    // error.
                    when (lineType) {
                        'v' -> {
                            // Each single-valued line type from here to the c= line is stored only
                            // on the current section. Before the first m= line the value is
                            // discarded, and a value that does not match its grammar is skipped.
                            val version = SdpGrammar.version.matchEntire(value)?.groupValues?.let { g ->
                                SdpVersion(g[1].toLong())
                            }
                            if (version != null && current != null) {
                                current.version = version
                            }
                        }

                        'o' -> {
                            // Three of the six captured origin groups are converted to Long; a
                            // numeric capture too large for Long throws NumberFormatException,
                            // which is not caught in this branch.
                            val origin = SdpGrammar.origin.matchEntire(value)?.groupValues?.let { g ->
                                SdpOrigin(g[1], g[2].toLong(), g[3].toLong(), g[4], g[5].toLong(), g[6])
                            }
                            if (origin != null && current != null) {
                                current.origin = origin
                            }
                        }

                        's' -> {
                            // A later s= line in the same section replaces an earlier one; the
                            // same last-one-wins rule applies to each single-valued field set in
                            // this loop.
                            val name = SdpGrammar.name.matchEntire(value)?.groupValues?.get(1)
                            if (name != null && current != null) {
                                current.name = name
                            }
                        }

                        'i' -> {
                            // The first capture group of the i= grammar becomes the section
                            // description.
                            val description = SdpGrammar.description.matchEntire(value)?.groupValues?.get(1)
                            if (description != null && current != null) {
                                current.description = description
                            }
                        }

                        'u' -> {
                            // The first capture group of the u= grammar becomes the section URI.
                            val uri = SdpGrammar.uri.matchEntire(value)?.groupValues?.get(1)
                            if (uri != null && current != null) {
                                current.uri = uri
                            }
                        }

                        'e' -> {
                            // The first capture group of the e= grammar becomes the section email
                            // value.
                            val email = SdpGrammar.email.matchEntire(value)?.groupValues?.get(1)
                            if (email != null && current != null) {
                                current.email = email
                            }
                        }

                        'p' -> {
                            // The first capture group of the p= grammar becomes the section phone
                            // value.
                            val phone = SdpGrammar.phone.matchEntire(value)?.groupValues?.get(1)
                            if (phone != null && current != null) {
                                current.phone = phone
                            }
                        }

                        'z' -> {
                            // The whole z= capture is kept as one string and is not split into
                            // separate entries.
                            val timezones = SdpGrammar.timezones.matchEntire(value)?.groupValues?.get(1)
                            if (timezones != null && current != null) {
                                current.timezones = timezones
                            }
                        }

                        'r' -> {
                            // The r= capture is likewise kept as a single unsplit string.
                            val repeats = SdpGrammar.repeats.matchEntire(value)?.groupValues?.get(1)
                            if (repeats != null && current != null) {
                                current.repeats = repeats
                            }
                        }

                        't' -> {
                            // Both timing captures are converted to Long, and an overflow throws
                            // in the same way as for the origin line.
                            val timing = SdpGrammar.timing.matchEntire(value)?.groupValues?.let { g ->
                                SdpTiming(g[1].toLong(), g[2].toLong())
                            }
                            if (timing != null && current != null) {
                                current.timing = timing
                            }
                        }

                        'c' -> {
                            // Only the first connection capture is numeric; the second is kept as
                            // text.
                            val connection = SdpGrammar.connection.matchEntire(value)?.groupValues?.let { g ->
                                SdpConnection(g[1].toLong(), g[2])
                            }
                            if (connection != null && current != null) {
                                current.connection = connection
                            }
                        }

                        'b' -> {
                            // Bandwidth is list-valued, so lines before the first m= line are
                            // collected in the session list instead of being discarded.
                            val bandwidth = SdpGrammar.bandwidth.matchEntire(value)?.groupValues?.let { g ->
                                SdpBandwidth(g[1], g[2])
                            }
                            if (bandwidth != null) {
                                if (current != null) current.bandwidths.add(bandwidth) else sessionBandwidths.add(bandwidth)
                            }
                        }

                        'm' -> {
                            // The second capture is parsed as a number and passed first, while the
                            // first capture is passed second; the media type that later selects
                            // the section comes from this m= line.
                            val mediaLine = SdpGrammar.media.matchEntire(value)?.groupValues?.let { g ->
                                SdpMediaLine(g[2].toLong(), g[1], g[3], g[4])
                            }
                            if (mediaLine != null) {
                                // Every list field is initialized on creation, because the
                                // attribute branch adds to these lists directly.
                                val section = SdpMedia()
                                section.bandwidths = ArrayList()
                                section.rtp = ArrayList()
                                section.fmtp = ArrayList()
                                section.rtcpFbTrrInt = ArrayList()
                                section.rtcpFb = ArrayList()
                                section.ext = ArrayList()
                                section.crypto = ArrayList()
                                section.candidates = ArrayList()
                                section.ssrcs = ArrayList()
                                section.ssrcGroups = ArrayList()
                                section.groups = ArrayList()
                                section.rids = ArrayList()
                                section.imageattrs = ArrayList()
                                section.tsRefClocks = ArrayList()
                                section.invalid = ArrayList()
                                section.media = mediaLine
                                // Appending the section makes it current for all following lines
                                // until the next m= line.
                                sections.add(section)
                            }
                        }

                        'a' -> run attribute@{
                            // Attribute grammars are tried in a fixed order and the first match
                            // wins, with return@attribute skipping the rest. Reordering can change
                            // where a line is stored whenever two grammars could both match it.
                            val rtp = SdpGrammar.rtp.matchEntire(value)?.groupValues?.let { g ->
                                SdpRtp(g[1].toLong(), g[2], parseOptionalLong(g[3]), optionalString(g[4]))
                            }
                            if (rtp != null) {
                                if (current != null) current.rtp.add(rtp) else sessionRtp.add(rtp)
                                return@attribute
                            }
                            val fmtp = SdpGrammar.fmtp.matchEntire(value)?.groupValues?.let { g ->
                                SdpFmtp(g[1].toLong(), g[2])
                            }
                            if (fmtp != null) {
                                if (current != null) current.fmtp.add(fmtp) else sessionFmtp.add(fmtp)
                                return@attribute
                            }
                            val control = SdpGrammar.control.matchEntire(value)?.groupValues?.get(1)
                            if (control != null) {
                                // Single-valued attributes seen before any m= line are dropped,
                                // but they still end the search, so they never fall through to
                                // later grammars or to the invalid list.
                                if (current != null) current.control = control
                                return@attribute
                            }
                            val rtcp = SdpGrammar.rtcp.matchEntire(value)?.groupValues?.let { g ->
                                SdpRtcp(g[1].toLong(), optionalString(g[2]), parseOptionalLong(g[3]), optionalString(g[4]))
                            }
                            if (rtcp != null) {
                                if (current != null) current.rtcp = rtcp
                                return@attribute
                            }
                            // The second capture is the numeric interval and is passed first; this
                            // form is tried before the general feedback form, so a line both could
                            // match is stored only as trr-int.
                            val trrInt = SdpGrammar.rtcpFbTrrInt.matchEntire(value)?.groupValues?.let { g ->
                                SdpRtcpFbTrrInt(g[2].toLong(), g[1])
                            }
                            if (trrInt != null) {
                                if (current != null) current.rtcpFbTrrInt.add(trrInt) else sessionRtcpFbTrrInt.add(trrInt)
                                return@attribute
                            }
                            val rtcpFb = SdpGrammar.rtcpFb.matchEntire(value)?.groupValues?.let { g ->
                                SdpRtcpFb(g[1], g[2], optionalString(g[3]))
                            }
                            if (rtcpFb != null) {
                                if (current != null) current.rtcpFb.add(rtcpFb) else sessionRtcpFb.add(rtcpFb)
                                return@attribute
                            }
                            // An extmap line keeps its numeric id together with up to three
                            // optional parts and one required string.
                            val ext = SdpGrammar.ext.matchEntire(value)?.groupValues?.let { g ->
                                SdpExt(g[1].toLong(), optionalString(g[2]), optionalString(g[3]), g[4], optionalString(g[5]))
                            }
                            if (ext != null) {
                                if (current != null) current.ext.add(ext) else sessionExt.add(ext)
                                return@attribute
                            }
                            val extmapAllowMixed = SdpGrammar.extmapAllowMixed.matchEntire(value)?.groupValues?.get(1)
                            if (extmapAllowMixed != null) {
                                if (current != null) current.extmapAllowMixed = extmapAllowMixed
                                return@attribute
                            }
                            // The crypto tag is parsed as a number; the suite and key parameters
                            // stay as text, and session parameters are optional.
                            val crypto = SdpGrammar.crypto.matchEntire(value)?.groupValues?.let { g ->
                                SdpCrypto(g[1].toLong(), g[2], g[3], optionalString(g[4]))
                            }
                            if (crypto != null) {
                                if (current != null) current.crypto.add(crypto) else sessionCrypto.add(crypto)
                                return@attribute
                            }
                            val setup = SdpGrammar.setup.matchEntire(value)?.groupValues?.get(1)
                            if (setup != null) {
                                if (current != null) current.setup = setup
                                return@attribute
                            }
                            val connectionType = SdpGrammar.connectionType.matchEntire(value)?.groupValues?.get(1)
                            if (connectionType != null) {
                                if (current != null) current.connectionType = connectionType
                                return@attribute
                            }
                            val mid = SdpGrammar.mid.matchEntire(value)?.groupValues?.get(1)
                            if (mid != null) {
                                if (current != null) current.mid = mid
                                return@attribute
                            }
                            val msid = SdpGrammar.msid.matchEntire(value)?.groupValues?.get(1)
                            if (msid != null) {
                                if (current != null) current.msid = msid
                                return@attribute
                            }
                            val ptime = SdpGrammar.ptime.matchEntire(value)?.groupValues?.let { g ->
                                SdpPtime(g[1].toLong())
                            }
                            if (ptime != null) {
                                if (current != null) current.ptime = ptime
                                return@attribute
                            }
                            val maxptime = SdpGrammar.maxptime.matchEntire(value)?.groupValues?.let { g ->
                                SdpMaxptime(g[1].toLong())
                            }
                            if (maxptime != null) {
                                if (current != null) current.maxptime = maxptime
                                return@attribute
                            }
                            val mediaDirection = SdpGrammar.direction.matchEntire(value)?.groupValues?.get(1)
                            if (mediaDirection != null) {
                                if (current != null) current.direction = mediaDirection
                                return@attribute
                            }
                            val iceLite = SdpGrammar.iceLite.matchEntire(value)?.groupValues?.get(1)
                            if (iceLite != null) {
                                if (current != null) current.iceLite = iceLite
                                return@attribute
                            }
                            val iceUfrag = SdpGrammar.iceUfrag.matchEntire(value)?.groupValues?.get(1)
                            if (iceUfrag != null) {
                                if (current != null) current.iceUfrag = iceUfrag
                                return@attribute
                            }
                            val icePwd = SdpGrammar.icePwd.matchEntire(value)?.groupValues?.get(1)
                            if (icePwd != null) {
                                if (current != null) current.icePwd = icePwd
                                return@attribute
                            }
                            // The fingerprint keeps its two captures, the hash name and its value,
                            // as a pair.
                            val fingerprint = SdpGrammar.fingerprint.matchEntire(value)?.groupValues?.let { g ->
                                SdpFingerprint(g[1], g[2])
                            }
                            if (fingerprint != null) {
                                if (current != null) current.fingerprint = fingerprint
                                return@attribute
                            }
                            // A candidate has four required numeric captures and several optional
                            // ones; any capture that matched but holds a number too large for Long
                            // throws before the line is stored.
                            val candidate = SdpGrammar.candidate.matchEntire(value)?.groupValues?.let { g ->
                                SdpCandidate(
                                    g[1], g[2].toLong(), g[3], g[4].toLong(), g[5], g[6].toLong(), g[7],
                                    optionalString(g[8]), parseOptionalLong(g[9]), optionalString(g[10]),
                                    parseOptionalLong(g[11]), parseOptionalLong(g[12]), parseOptionalLong(g[13]),
                                )
                            }
                            if (candidate != null) {
                                if (current != null) current.candidates.add(candidate) else sessionCandidates.add(candidate)
                                return@attribute
                            }
                            val endOfCandidates = SdpGrammar.endOfCandidates.matchEntire(value)?.groupValues?.get(1)
                            if (endOfCandidates != null) {
                                if (current != null) current.endOfCandidates = endOfCandidates
                                return@attribute
                            }
                            val remoteCandidates = SdpGrammar.remoteCandidates.matchEntire(value)?.groupValues?.get(1)
                            if (remoteCandidates != null) {
                                if (current != null) current.remoteCandidates = remoteCandidates
                                return@attribute
                            }
                            val iceOptions = SdpGrammar.iceOptions.matchEntire(value)?.groupValues?.get(1)
                            if (iceOptions != null) {
                                if (current != null) current.iceOptions = iceOptions
                                return@attribute
                            }
                            // Each SSRC line becomes its own entry, so a single SSRC with several
                            // attributes yields several entries in the list.
                            val ssrc = SdpGrammar.ssrc.matchEntire(value)?.groupValues?.let { g ->
                                SdpSsrc(g[1], optionalString(g[2]), optionalString(g[3]))
                            }
                            if (ssrc != null) {
                                if (current != null) current.ssrcs.add(ssrc) else sessionSsrcs.add(ssrc)
                                return@attribute
                            }
                            val ssrcGroup = SdpGrammar.ssrcGroup.matchEntire(value)?.groupValues?.let { g ->
                                SdpSsrcGroup(g[1], g[2])
                            }
                            if (ssrcGroup != null) {
                                if (current != null) current.ssrcGroups.add(ssrcGroup) else sessionSsrcGroups.add(ssrcGroup)
                                return@attribute
                            }
                            val msidSemantic = SdpGrammar.msidSemantic.matchEntire(value)?.groupValues?.let { g ->
                                SdpMsidSemantic(g[1], g[2])
                            }
                            if (msidSemantic != null) {
                                if (current != null) current.msidSemantic = msidSemantic
                                return@attribute
                            }
                            val group = SdpGrammar.group.matchEntire(value)?.groupValues?.let { g ->
                                SdpGroup(g[1], g[2])
                            }
                            if (group != null) {
                                if (current != null) current.groups.add(group) else sessionGroups.add(group)
                                return@attribute
                            }
                            val rtcpMux = SdpGrammar.rtcpMux.matchEntire(value)?.groupValues?.get(1)
                            if (rtcpMux != null) {
                                if (current != null) current.rtcpMux = rtcpMux
                                return@attribute
                            }
                            val rtcpRsize = SdpGrammar.rtcpRsize.matchEntire(value)?.groupValues?.get(1)
                            if (rtcpRsize != null) {
                                if (current != null) current.rtcpRsize = rtcpRsize
                                return@attribute
                            }
                            val sctpmap = SdpGrammar.sctpmap.matchEntire(value)?.groupValues?.let { g ->
                                SdpSctpmap(g[1])
                            }
                            if (sctpmap != null) {
                                if (current != null) current.sctpmap = sctpmap
                                return@attribute
                            }
                            val xGoogleFlag = SdpGrammar.xGoogleFlag.matchEntire(value)?.groupValues?.get(1)
                            if (xGoogleFlag != null) {
                                if (current != null) current.xGoogleFlag = xGoogleFlag
                                return@attribute
                            }
                            // An empty third rid capture becomes null, so a rid without parameters
                            // has no parameter string rather than an empty one.
                            val rid = SdpGrammar.rid.matchEntire(value)?.groupValues?.let { g ->
                                SdpRid(g[1], g[2], g[3].ifEmpty { null })
                            }
                            if (rid != null) {
                                if (current != null) current.rids.add(rid) else sessionRids.add(rid)
                                return@attribute
                            }
                            val imageattrs = SdpGrammar.imageattrs.matchEntire(value)?.groupValues?.let { g ->
                                SdpImageattrs(g[1])
                            }
                            if (imageattrs != null) {
                                if (current != null) current.imageattrs.add(imageattrs) else sessionImageattrs.add(imageattrs)
                                return@attribute
                            }
                            // The last two simulcast captures are optional and become null when
                            // empty.
                            val simulcast = SdpGrammar.simulcast.matchEntire(value)?.groupValues?.let { g ->
                                SdpSimulcast(g[1], g[2], g[3].ifEmpty { null }, g[4].ifEmpty { null })
                            }
                            if (simulcast != null) {
                                if (current != null) current.simulcast = simulcast
                                return@attribute
                            }
                            val simulcast03 = SdpGrammar.simulcast03.matchEntire(value)?.groupValues?.get(1)
                            if (simulcast03 != null) {
                                if (current != null) current.simulcast03 = simulcast03
                                return@attribute
                            }
                            val framerate = SdpGrammar.framerate.matchEntire(value)?.groupValues?.let { g ->
                                SdpFramerate(g[1].toLong())
                            }
                            if (framerate != null) {
                                if (current != null) current.framerate = framerate
                                return@attribute
                            }
                            val sourceFilter = SdpGrammar.sourceFilter.matchEntire(value)?.groupValues?.let { g ->
                                SdpSourceFilter(g[1], g[2], g[3], g[4], g[5])
                            }
                            if (sourceFilter != null) {
                                if (current != null) current.sourceFilter = sourceFilter
                                return@attribute
                            }
                            val bundleOnly = SdpGrammar.bundleOnly.matchEntire(value)?.groupValues?.get(1)
                            if (bundleOnly != null) {
                                if (current != null) current.bundleOnly = bundleOnly
                                return@attribute
                            }
                            // From here on, matching is delegated to parse helpers that return
                            // null when the value does not fit their form.
                            val label = SdpGrammar.parseLabel(value)
                            if (label != null) {
                                if (current != null) current.label = label
                                return@attribute
                            }
                            val sctpPort = SdpGrammar.parseSctpPort(value)
                            if (sctpPort != null) {
                                if (current != null) current.sctpPort = sctpPort
                                return@attribute
                            }
                            val maxMessageSize = SdpGrammar.parseMaxMessageSize(value)
                            if (maxMessageSize != null) {
                                if (current != null) current.maxMessageSize = maxMessageSize
                                return@attribute
                            }
                            val tsRefClock = SdpGrammar.parseTsRefClock(value)
                            if (tsRefClock != null) {
                                if (current != null) current.tsRefClocks.add(tsRefClock) else sessionTsRefClocks.add(tsRefClock)
                                return@attribute
                            }
                            val mediaClock = SdpGrammar.parseMediaClock(value)
                            if (mediaClock != null) {
                                if (current != null) current.mediaClk = mediaClock
                                return@attribute
                            }
                            val keywords = SdpGrammar.parseKeywords(value)
                            if (keywords != null) {
                                if (current != null) current.keywords = keywords
                                return@attribute
                            }
                            val content = SdpGrammar.parseContent(value)
                            if (content != null) {
                                if (current != null) current.content = content
                                return@attribute
                            }
                            val bfcpFloorCtrl = SdpGrammar.parseBfcpFloorCtrl(value)
                            if (bfcpFloorCtrl != null) {
                                if (current != null) current.bfcpFloorCtrl = bfcpFloorCtrl
                                return@attribute
                            }
                            val bfcpConfId = SdpGrammar.parseBfcpConfId(value)
                            if (bfcpConfId != null) {
                                if (current != null) current.bfcpConfId = bfcpConfId
                                return@attribute
                            }
                            val bfcpUserId = SdpGrammar.parseBfcpUserId(value)
                            if (bfcpUserId != null) {
                                if (current != null) current.bfcpUserId = bfcpUserId
                                return@attribute
                            }
                            val bfcpFloorId = SdpGrammar.parseBfcpFloorId(value)
                            if (bfcpFloorId != null) {
                                if (current != null) current.bfcpFloorId = bfcpFloorId
                                return@attribute
                            }
                            // A value that matched nothing above is offered to parseInvalid and,
                            // if accepted, kept in the current section's or the session's invalid
                            // list.
                            val invalid = SdpGrammar.parseInvalid(value)
                            if (invalid != null) {
                                if (current != null) {
                                    current.invalid.add(SdpInvalid(invalid))
                                } else {
                                    sessionInvalid.add(SdpInvalid(invalid))
                                }
                            }
                        }

                        else -> {}
                    }
                }

                // The last section whose media type matches the requested kind is chosen, with any
                // kind other than Video looking for audio; with audio and then video sections and
                // kind Video, the video section is picked. No match throws NoSuchElementException,
                // which is not caught here.
                val section = sections.last { candidateSection ->
                    if (kind == MediaKind.Video) {
                        candidateSection.media?.type == "video"
                    } else {
                        candidateSection.media?.type == "audio"
                    }
                }
                // The chosen section must carry an msid attribute, or the assertion throws before
                // the produce call.
                val msid = section.msid!!
                val offerType = offer.type.toString().lowercase()
                // The original offer SDP text is sent unchanged; the parsed sections are used only
                // to find the msid.
                val description = SignalingDescription(TransportRole.PUBLISHER, offerType, sdp)
                val kindName = kind.toString().lowercase()
                // Screen sharing is flagged only when appData holds a Boolean under screenShare; a
                // missing key or any other type counts as false.
                val screenShare = appData?.get("screenShare") as? Boolean ?: false
                // A missing appData is serialized as an empty map, so the request always carries
                // an appData string.
                val appDataJson = toJsonElement(appData ?: emptyMap()).toString()
                // The codec string joins the kind's unlowercased toString with the first codec
                // option's mimeType; an empty codecOptions list throws IndexOutOfBoundsException
                // here, outside the try.
                val codec = "$kind/${codecOptions[0].mimeType}"
                val request = ProduceRequest(
                    kindName, paused, screenShare, description, msid, appDataJson, codec, producingTransportId,
                )
                try {
                    // The produce call is the only step guarded by the catch below, together with
                    // the unpacking of its response.
                    val response = signaling.produce(request)
                    // A null response is logged and ends the branch, so no ProduceResponseReceived
                    // is emitted.
                    if (response == null) {
                        LogBatcher.logError("RealtimeKitSfuClient: Produce: No response data")
                        return
                    }
                    val answer = response.description!!
                    // An answer type that parseSdpType cannot map throws through the assertion and
                    // is logged as a create-producer error.
                    val answerType = RealtimeKitSfuClient.parseSdpType(answer.type)!!
                    // The result map carries the answer and the new producer id under fixed keys,
                    // and the transport reads both from its own stream.
                    val result = mapOf(
                        "answer" to SessionDescription(answerType, answer.sdp),
                        "producerId" to response.producerId,
                    )
                    events.emit(TransportMessage(ProduceResponseReceived(result)))
                } catch (e: Exception) {
                    LogBatcher.error("RealtimeKitSfuClient: Create Producer Error", e)
                }
            }

            is ConsumeRequested -> {
                // Requests keep the order of the event's producers. A duplicated producer id
                // appears twice in the requests, but only the later producer is kept in the lookup
                // map.
                val requests = ArrayList<ProducerToConsume>()
                val producers = LinkedHashMap<ProducerId, RemoteProducer>()
                for (producer in event.producers) {
                    val peerId = producer.peerId
                    val userId = producer.userId
                    val producerId = producer.producerId
                    producers[ProducerId(producerId)] = producer
                    requests.add(ProducerToConsume(peerId, producerId, userId))
                }
                try {
                    // The subscriber transport's server id, set when it connected, addresses the
                    // consume call; with no subscriber or no server id yet, an empty string is
                    // sent.
                    val transportId = client.subscriberTransport?.remoteId ?: ""
                    val response = signaling.consume(requests, transportId)
                    if (response == null) {
                        LogBatcher.logError("RealtimeKitSfuClient: Consume Peer Response is null")
                        return
                    }
                    val description = response.description
                    // Missing consumer info yields an empty map, so the answer is still emitted
                    // with no consumers attached.
                    val consumers = response.consumerInfo?.consumers ?: emptyMap()
                    val created = LinkedHashMap<ProducerId, ConsumerInfo>()
                    for ((key, value) in consumers) {
                        // Each returned key must name a requested producer; an unknown key or
                        // missing parameters throws and is logged, and nothing is emitted for the
                        // whole batch.
                        val producer = producers[ProducerId(key)]!!
                        val parameters = value.parameters!!
                        // A producer kind of exactly video maps to Video, and every other value
                        // maps to Audio.
                        val kind = if (producer.kind == "video") MediaKind.Video else MediaKind.Audio
                        // The consumer info combines the server's consumer id and RTP details with
                        // the screen-share, paused, user, peer and app data taken from the
                        // requesting producer.
                        created[ProducerId(key)] = ConsumerInfo(
                            ConsumerId(value.id),
                            parameters.rtpParameters,
                            parameters.codec,
                            producer.screenShare,
                            producer.paused,
                            kind,
                            producer.userId,
                            producer.peerId,
                            producer.appData,
                        )
                    }
                    // A missing description or an unmapped SDP type throws here, after all
                    // consumers are built, so the whole batch is logged as a consume error.
                    val remoteType = RealtimeKitSfuClient.parseSdpType(description!!.type)!!
                    val answer = SessionDescription(remoteType, description.sdp)
                    // A single event carries the answer and every created consumer, keyed by
                    // producer id, for the whole batch.
                    events.emit(TransportMessage(ConsumeResponseReceived(answer, created)))
                } catch (e: Exception) {
                    LogBatcher.error("RealtimeKitSfuClient: Consume Peer Error", e)
                }
            }

            is ProducerCreated -> {
                val producer = event.producer
                // Creation of a producer is only logged here; the kind and id come from the
                // producer object in the event.
                LogBatcher.logInfo("RealtimeKitSfuClient: Created new ${producer.kind} producer: ${producer.id}")
            }

            is ConsumerCreated -> {
                val consumer = event.consumer
                // Creation of a consumer is likewise only logged, with its kind and id.
                LogBatcher.logInfo("RealtimeKitSfuClient: Created new ${consumer.kind} consumer: ${consumer.id}")
            }

            else -> LogBatcher.logInfo("RealtimeKitSfuClient: Ignored event: $event")
        }
    }
}
