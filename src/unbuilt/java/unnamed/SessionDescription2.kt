/*
 * Parses a block of SDP text into session-level fields plus a list of media descriptions, prints
 * that model back out as SDP text, and compares instances by value. The constructor walks the
 * CRLF-separated lines once. Each line's first character picks a branch, and a regex or parse
 * helper turns the value into a typed holder or a string. The result goes to this object or, once
 * an m= line has been seen, to the newest SdpMediaDescription. toSdpString reads the same fields
 * in a fixed order: session fields first, then each media description headed by its m= line.
 */
package unnamed

/**
 * Holds one parsed session as mutable public fields, so callers can edit any of them between
 * parsing and printing. Single-value fields are nullable and stay null when no matching line
 * supplied them. Repeatable attributes live in ArrayLists that keep input order and keep
 * duplicates.
 */
class SessionDescription2(sdp: String) {
    /**
     * Starts as SdpProtocolVersion(0L) rather than null, so toSdpString emits a v= line even for
     * input that had none. Only a matching v= line before the first m= line replaces it, and
     * setting it to null suppresses that line.
     */
    var protocolVersion: SdpProtocolVersion? = SdpProtocolVersion(0L)

    /**
     * Like the other single-letter session fields down to connection, this is filled only by a
     * line that comes before the first m= line and matches its regex. A later such line overwrites
     * an earlier one, so the last match wins.
     */
    var origin: SdpOrigin? = null

    var sessionName: String? = null

    var sessionInformation: String? = null

    var uri: String? = null

    var email: String? = null

    var phone: String? = null

    var timeZone: String? = null

    var repeatTimes: String? = null

    var timing: SdpTiming? = null

    var connection: SdpConnection? = null

    /**
     * Set from controlRegex matches at session level and printed back with an a=control: prefix.
     */
    var controlAttribute: String? = null

    /**
     * Every matching b= line before the first m= line is appended here in input order. Duplicates
     * are kept, and each one prints back as its own b= line.
     */
    var bandwidths = ArrayList<SdpBandwidth>()

    /**
     * Receives the SdpRtp values built from rtpRegex matches at session level. A media description
     * keeps the same matches in its rtpMaps list. Both are printed through formatRtp.
     */
    var rtcpFeedbacks = ArrayList<SdpRtp>()

    /**
     * Receives SdpFmtp values from fmtpRegex matches at session level, printed through formatFmtp.
     * A media description collects these in its fmtps list instead.
     */
    var rtpMaps = ArrayList<SdpFmtp>()

    var repeat: SdpRepeat? = null

    /**
     * Holds PayloadValue entries from payloadValueRegex at session level, printed through
     * formatPayloadValue. Media descriptions collect the same matches in payloads.
     */
    var ssrcs = ArrayList<PayloadValue>()

    /**
     * Collects SdpRtcpFeedback values from rtcpFeedbackRegex at session level. The media-level
     * counterpart is the description's rtcpFeedbacks list.
     */
    var ssrcGroups = ArrayList<SdpRtcpFeedback>()

    /**
     * Collects SdpExt values from extRegex at session level. The media-level counterpart is
     * sdpExts.
     */
    var candidates = ArrayList<SdpExt>()

    /**
     * Keeps the captured text as it is. toSdpString writes it right after a= with no attribute
     * name added, so the printed line is exactly a= followed by the captured group.
     */
    var rtcpMux: String? = null

    var extensions = ArrayList<SdpExtensionMap>()

    var setup: String? = null

    var connectionAttribute: String? = null

    var packetTime: SdpPtime? = null

    var maxPacketTime: SdpMaxPtime? = null

    var mediaId: String? = null

    var iceUfrag: String? = null

    var icePwd: String? = null

    var mediaStreamId: String? = null

    /**
     * Holds a single SdpFingerprint from fingerprintRegex. The list named fingerprints collects
     * SdpSsrcs values instead.
     */
    var crypto: SdpFingerprint? = null

    /**
     * Collects SdpCandidates values from candidatesRegex at session level. Media descriptions use
     * their own rtcpAttributes list for the same matches.
     */
    var rtcpAttributes = ArrayList<SdpCandidates>()

    var iceOptionsFlag: String? = null

    var remoteCandidates: String? = null

    var iceOptions: String? = null

    /**
     * Collects SdpSsrcs values from ssrcsRegex, printed through formatSsrcs.
     */
    var fingerprints = ArrayList<SdpSsrcs>()

    /**
     * Collects SdpSsrcGroup values from ssrcGroupRegex, printed through formatSsrcGroup.
     */
    var rids = ArrayList<SdpSsrcGroup>()

    /**
     * Holds one SdpMsidsemantic from msidsemanticRegex. A later match replaces it, and it prints
     * through formatMsidsemantic.
     */
    var sctpPort: SdpMsidsemantic? = null

    var simulcastLayers = ArrayList<SdpGroups>()

    /**
     * At session level this is set only by midAttributeRegex. A line that midRegex matches earlier
     * in the chain is consumed without being stored, so it never reaches this field.
     */
    var mid: String? = null

    /**
     * At session level this is set only by msidAttributeRegex. Lines that msidRegex matches
     * earlier are consumed at session level without being stored.
     */
    var msid: String? = null

    var sctpMap: SdpSctpmap? = null

    var googleFlag: String? = null

    /**
     * Collects SdpRids values from ridsRegex, printed through formatRids.
     */
    var rtcpFeedbackSets = ArrayList<SdpRids>()

    var imageAttributes = ArrayList<SdpImageAttr>()

    var simulcast: SdpSimulcast? = null

    var label: String? = null

    var frameRate: FrameRate? = null

    var rtpExtensionSet: SdpRtpExtensions? = null

    var msidSemantic: String? = null

    var labelAttribute: String? = null

    var sctpPortAttribute: SdpSctpPort? = null

    var maxMessageSize: SdpMaxMessageSize? = null

    var tsRefClocks = ArrayList<SdpTsRefclk>()

    var mediaClock: SdpMediaclk? = null

    var keywords: String? = null

    var content: String? = null

    var groupAttribute: String? = null

    var sourceFilter: String? = null

    var extraFlag: String? = null

    var rtcpSetup: SdpRtcpSetup? = null

    /**
     * Catch-all for attribute values that every earlier regex and helper rejected but
     * parseAttribute accepted. Each is wrapped in SdpAttribute and printed back as a= plus its
     * value.
     */
    var extraAttributes = ArrayList<SdpAttribute>()

    /**
     * One entry per matching m= line, in input order. The parser treats the last entry as the
     * current media section, so every later line, whatever its letter, is routed there instead of
     * to the session fields above.
     */
    var mediaDescriptions = ArrayList<SdpMediaDescription>()

    init {
        // Splits only on CRLF. Empty pieces, such as the one left after a trailing CRLF or between
        // two CRLFs in a row, are dropped. Text that uses bare LF is not split, so it arrives as a
        // single line whose value still holds all the remaining text.
        val lines = sdp.split("\r\n").filter { it.isNotEmpty() }

        // An empty string, or one made only of CRLF pairs, ends up here after filtering.
        if (lines.isEmpty()) {
            fail("Invalid empty SDP")
        }

        for (line in lines) {
            // Every line needs a type letter followed by '='. For example, "x" fails on length,
            // and "ab=1" fails because its second character is 'b'. "a=" passes with an empty
            // value.
            if (line.length < 2 || line[1] != '=') {
                fail("Invalid SDP line")
            }

            // The type is compared case-sensitively. Letters with no branch below, such as 'k' or
            // 'V', fall through the when and are skipped without error.
            val type = line[0]
            val value = line.substring(2)
            // Lines after the first m= line belong to the latest media description
            val mediaDescription = mediaDescriptions.lastOrNull()

            // The current description was read before this dispatch, so it is null until the first
            // m= line has been processed. The 'm' branch declares its own local of the same name
            // and never looks at the outer one.
            when (type) {
                'v' -> {
                    // matchEntire must cover the whole value. A value that fails yields null, and
                    // the line is ignored without error. The captured group goes through toLong,
                    // which throws NumberFormatException if the text does not fit a Long, and that
                    // exception leaves the constructor.
                    val protocolVersion = versionRegex.matchEntire(value)?.let {
                        SdpProtocolVersion(it.groupValues[1].toLong())
                    }

                    if (protocolVersion != null) {
                        // This route-then-continue shape repeats for every single-value line type.
                        // A current media description takes the value and the loop moves on;
                        // otherwise the session field is set and control runs off the end of the
                        // when. For example, with matching lines s=a, then an m= line, then s=b,
                        // sessionName ends as a and the media description's sessionName as b.
                        if (mediaDescription != null) {
                            mediaDescription.protocolVersion = protocolVersion

                            continue
                        }
                        this.protocolVersion = protocolVersion
                    }
                }
                'o' -> {
                    val origin = originRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        // The groups map in order into the SdpOrigin constructor. Groups 2, 3 and
                        // 5 go through toLong, so each must hold a value that fits a Long or the
                        // constructor throws.
                        SdpOrigin(
                            groups[1], groups[2].toLong(), groups[3].toLong(),
                            groups[4], groups[5].toLong(), groups[6]
                        )
                    }

                    if (origin != null) {
                        if (mediaDescription != null) {
                            mediaDescription.origin = origin

                            continue
                        }
                        this.origin = origin
                    }
                }
                's' -> {
                    // Plain string fields store capture group 1 as it is. The ?.get(1) only runs
                    // when the whole value matched, so a failed match leaves the field untouched.
                    val sessionName = sessionNameRegex.matchEntire(value)?.groupValues?.get(1)

                    if (sessionName != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sessionName = sessionName

                            continue
                        }
                        this.sessionName = sessionName
                    }
                }
                'i' -> {
                    val information = informationRegex.matchEntire(value)?.groupValues?.get(1)

                    if (information != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sessionInformation = information

                            continue
                        }
                        this.sessionInformation = information
                    }
                }
                'u' -> {
                    val uri = uriRegex.matchEntire(value)?.groupValues?.get(1)

                    if (uri != null) {
                        if (mediaDescription != null) {
                            mediaDescription.uri = uri

                            continue
                        }
                        this.uri = uri
                    }
                }
                'e' -> {
                    val email = emailRegex.matchEntire(value)?.groupValues?.get(1)

                    if (email != null) {
                        if (mediaDescription != null) {
                            mediaDescription.email = email

                            continue
                        }
                        this.email = email
                    }
                }
                'p' -> {
                    val phone = phoneRegex.matchEntire(value)?.groupValues?.get(1)

                    if (phone != null) {
                        if (mediaDescription != null) {
                            mediaDescription.phone = phone

                            continue
                        }
                        this.phone = phone
                    }
                }
                'z' -> {
                    val timeZone = timeZoneRegex.matchEntire(value)?.groupValues?.get(1)

                    if (timeZone != null) {
                        if (mediaDescription != null) {
                            mediaDescription.timeZone = timeZone

                            continue
                        }
                        this.timeZone = timeZone
                    }
                }
                'r' -> {
                    val repeatTimes = repeatTimesRegex.matchEntire(value)?.groupValues?.get(1)

                    if (repeatTimes != null) {
                        if (mediaDescription != null) {
                            mediaDescription.repeatTimes = repeatTimes

                            continue
                        }
                        this.repeatTimes = repeatTimes
                    }
                }
                't' -> {
                    // Both groups are converted with toLong. toSdpString later prints the holder's
                    // start and stop separated by a space, so a start of 0 and a stop of 0 print
                    // as t=0 0.
                    val timing = timingRegex.matchEntire(value)?.let {
                        SdpTiming(it.groupValues[1].toLong(), it.groupValues[2].toLong())
                    }

                    if (timing != null) {
                        if (mediaDescription != null) {
                            mediaDescription.timing = timing

                            continue
                        }
                        this.timing = timing
                    }
                }
                'c' -> {
                    // Group 1 is converted to a Long and group 2 is kept as a string.
                    // formatConnection rebuilds the text on output.
                    val connection = connectionRegex.matchEntire(value)?.let {
                        SdpConnection(it.groupValues[1].toLong(), it.groupValues[2])
                    }

                    if (connection != null) {
                        if (mediaDescription != null) {
                            mediaDescription.connection = connection

                            continue
                        }
                        this.connection = connection
                    }
                }
                'm' -> {
                    // Group 2 is passed first and converted with toLong, and groups 1, 3 and 4
                    // follow as strings. A value the regex rejects creates no media description,
                    // so the lines after it keep going to the previous description or to the
                    // session.
                    val mediaLine = mediaRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpMediaLine(groups[2].toLong(), groups[1], groups[3], groups[4])
                    }

                    if (mediaLine != null) {
                        // Each matching m= line starts a fresh SdpMediaDescription. Every list it
                        // owns is set to a new empty ArrayList before any add call can reach it,
                        // so no two descriptions share a list.
                        val mediaDescription = SdpMediaDescription()

                        mediaDescription.bandwidths = ArrayList()
                        mediaDescription.rtpMaps = ArrayList()
                        mediaDescription.fmtps = ArrayList()
                        mediaDescription.payloads = ArrayList()
                        mediaDescription.rtcpFeedbacks = ArrayList()
                        mediaDescription.sdpExts = ArrayList()
                        mediaDescription.extensions = ArrayList()
                        mediaDescription.rtcpAttributes = ArrayList()
                        mediaDescription.fingerprints = ArrayList()
                        mediaDescription.rids = ArrayList()
                        mediaDescription.simulcastLayers = ArrayList()
                        mediaDescription.rtcpFeedbackSets = ArrayList()
                        mediaDescription.imageAttributes = ArrayList()
                        mediaDescription.tsRefClocks = ArrayList()
                        mediaDescription.extraAttributes = ArrayList()
                        mediaDescription.mediaLine = mediaLine

                        // From the next line on, lastOrNull returns this description. It receives
                        // every following line until another m= line matches.
                        mediaDescriptions.add(mediaDescription)
                    }
                }
                'b' -> {
                    // Bandwidth is the only repeatable non-attribute line type, so matches are
                    // appended rather than replacing earlier ones.
                    val bandwidth = bandwidthRegex.matchEntire(value)?.let {
                        SdpBandwidth(it.groupValues[1], it.groupValues[2])
                    }

                    if (bandwidth != null) {
                        if (mediaDescription != null) {
                            mediaDescription.bandwidths.add(bandwidth)

                            continue
                        }
                        bandwidths.add(bandwidth)
                    }
                }
                'a' -> {
                    // The first attribute form that matches wins
                    val rtp = rtpRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        // Group 1 becomes a Long and group 2 stays a string. Groups 3 and 4 are
                        // the optional parts of the match and are passed through optionalLong and
                        // optionalString.
                        SdpRtp(groups[1].toLong(), groups[2], optionalLong(groups[3]), optionalString(groups[4]))
                    }

                    if (rtp != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtpMaps.add(rtp)

                            continue
                        }
                        rtcpFeedbacks.add(rtp)

                        // Unlike the single-letter branches, the attribute branch must continue
                        // after the session-level store as well. Without this continue, the value
                        // would fall through to fmtpRegex and every later form and could be stored
                        // a second time.
                        continue
                    }

                    // Tried only after rtpRegex has rejected the value, so if both regexes could
                    // match the same text, rtpRegex takes it. Moving a block up or down this chain
                    // changes which holder a line ends up in.
                    val fmtp = fmtpRegex.matchEntire(value)?.let {
                        SdpFmtp(it.groupValues[1].toLong(), it.groupValues[2])
                    }

                    if (fmtp != null) {
                        if (mediaDescription != null) {
                            mediaDescription.fmtps.add(fmtp)

                            continue
                        }
                        rtpMaps.add(fmtp)

                        continue
                    }

                    val control = controlRegex.matchEntire(value)?.groupValues?.get(1)

                    if (control != null) {
                        if (mediaDescription != null) {
                            mediaDescription.control = control

                            continue
                        }
                        controlAttribute = control

                        continue
                    }

                    // Group 1 is required as a Long, while groups 2 to 4 go through the optional
                    // helpers. A later match replaces an earlier one, at either level.
                    val rtpRepeat = repeatRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpRepeat(
                            groups[1].toLong(), optionalString(groups[2]),
                            optionalLong(groups[3]), optionalString(groups[4])
                        )
                    }

                    if (rtpRepeat != null) {
                        if (mediaDescription != null) {
                            mediaDescription.repeat = rtpRepeat

                            continue
                        }
                        repeat = rtpRepeat

                        continue
                    }

                    // Group 2 is passed first as a Long and group 1 second as a string, the
                    // reverse of their order in the match.
                    val payloadValue = payloadValueRegex.matchEntire(value)?.let {
                        PayloadValue(it.groupValues[2].toLong(), it.groupValues[1])
                    }

                    if (payloadValue != null) {
                        if (mediaDescription != null) {
                            mediaDescription.payloads.add(payloadValue)

                            continue
                        }
                        ssrcs.add(payloadValue)

                        continue
                    }

                    // Built from two required groups and one optional one. At session level these
                    // matches go into ssrcGroups.
                    val sdpRtcpFeedback = rtcpFeedbackRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpRtcpFeedback(groups[1], groups[2], optionalString(groups[3]))
                    }

                    if (sdpRtcpFeedback != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtcpFeedbacks.add(sdpRtcpFeedback)

                            continue
                        }
                        ssrcGroups.add(sdpRtcpFeedback)

                        continue
                    }

                    // Takes five groups: group 1 as a Long, group 4 as required text, and groups
                    // 2, 3 and 5 through optionalString. Session-level matches land in candidates.
                    val sdpExt = extRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpExt(
                            groups[1].toLong(), optionalString(groups[2]), optionalString(groups[3]),
                            groups[4], optionalString(groups[5])
                        )
                    }

                    if (sdpExt != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sdpExts.add(sdpExt)

                            continue
                        }
                        candidates.add(sdpExt)

                        continue
                    }

                    val enable = rtcpMuxRegex.matchEntire(value)?.groupValues?.get(1)

                    if (enable != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtcpMux = enable

                            continue
                        }
                        rtcpMux = enable

                        continue
                    }

                    // Group 1 is converted to a Long, groups 2 and 3 are required, and group 4 is
                    // optional. Each matching line appends one entry to extensions.
                    val sdpExtensionMap = extensionMapRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpExtensionMap(groups[1].toLong(), groups[2], groups[3], optionalString(groups[4]))
                    }

                    if (sdpExtensionMap != null) {
                        if (mediaDescription != null) {
                            mediaDescription.extensions.add(sdpExtensionMap)

                            continue
                        }
                        extensions.add(sdpExtensionMap)

                        continue
                    }

                    // setup and, below, connectionAttribute keep only the last match. They print
                    // back with setup: and connection: prefixes.
                    val setup = setupRegex.matchEntire(value)?.groupValues?.get(1)

                    if (setup != null) {
                        if (mediaDescription != null) {
                            mediaDescription.setup = setup

                            continue
                        }
                        this.setup = setup

                        continue
                    }

                    val connectionAttribute = connectionAttributeRegex.matchEntire(value)?.groupValues?.get(1)

                    if (connectionAttribute != null) {
                        if (mediaDescription != null) {
                            mediaDescription.connectionAttribute = connectionAttribute

                            continue
                        }
                        this.connectionAttribute = connectionAttribute

                        continue
                    }

                    // mid and msid are only kept on a media description
                    val mediaMid = midRegex.matchEntire(value)?.groupValues?.get(1)

                    // The continue sits outside the inner if. At session level the line is
                    // therefore consumed without being stored, and the later midAttributeRegex
                    // block never sees it.
                    if (mediaMid != null) {
                        if (mediaDescription != null) {
                            mediaDescription.mid = mediaMid
                        }
                        continue
                    }

                    // Same shape as mid: outside a media description the match is consumed and
                    // discarded, so msidAttributeRegex cannot pick it up.
                    val mediaMsid = msidRegex.matchEntire(value)?.groupValues?.get(1)

                    if (mediaMsid != null) {
                        if (mediaDescription != null) {
                            mediaDescription.msid = mediaMsid
                        }
                        continue
                    }

                    // ptime and maxptime values are converted with toLong. They are printed back
                    // from the holder's value with ptime: and maxptime: prefixes.
                    val packetTime = ptimeRegex.matchEntire(value)?.let {
                        SdpPtime(it.groupValues[1].toLong())
                    }

                    if (packetTime != null) {
                        if (mediaDescription != null) {
                            mediaDescription.packetTime = packetTime

                            continue
                        }
                        this.packetTime = packetTime

                        continue
                    }

                    val maxPacketTime = maxPtimeRegex.matchEntire(value)?.let {
                        SdpMaxPtime(it.groupValues[1].toLong())
                    }

                    if (maxPacketTime != null) {
                        if (mediaDescription != null) {
                            mediaDescription.maxPacketTime = maxPacketTime

                            continue
                        }
                        this.maxPacketTime = maxPacketTime

                        continue
                    }

                    val mediaId = mediaIdRegex.matchEntire(value)?.groupValues?.get(1)

                    if (mediaId != null) {
                        if (mediaDescription != null) {
                            mediaDescription.mediaId = mediaId

                            continue
                        }
                        this.mediaId = mediaId

                        continue
                    }

                    val mediaStreamId = mediaStreamIdRegex.matchEntire(value)?.groupValues?.get(1)

                    if (mediaStreamId != null) {
                        if (mediaDescription != null) {
                            mediaDescription.mediaStreamId = mediaStreamId

                            continue
                        }
                        this.mediaStreamId = mediaStreamId

                        continue
                    }

                    val iceUfrag = iceUfragRegex.matchEntire(value)?.groupValues?.get(1)

                    if (iceUfrag != null) {
                        if (mediaDescription != null) {
                            mediaDescription.iceUfrag = iceUfrag

                            continue
                        }
                        this.iceUfrag = iceUfrag

                        continue
                    }

                    val icePwd = icePwdRegex.matchEntire(value)?.groupValues?.get(1)

                    if (icePwd != null) {
                        if (mediaDescription != null) {
                            mediaDescription.icePwd = icePwd

                            continue
                        }
                        this.icePwd = icePwd

                        continue
                    }

                    // A match fills the single crypto field with an SdpFingerprint built from two
                    // groups. A second match replaces the first.
                    val crypto = fingerprintRegex.matchEntire(value)?.let {
                        SdpFingerprint(it.groupValues[1], it.groupValues[2])
                    }

                    if (crypto != null) {
                        if (mediaDescription != null) {
                            mediaDescription.crypto = crypto

                            continue
                        }
                        this.crypto = crypto

                        continue
                    }

                    // The candidate form has thirteen groups. Groups 2, 4 and 6 must fit a Long,
                    // groups 1, 3, 5 and 7 are required strings, and groups 8 to 13 go through the
                    // optional helpers in order. Matches accumulate in rtcpAttributes at either
                    // level.
                    val candidate = candidatesRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpCandidates(
                            groups[1], groups[2].toLong(), groups[3], groups[4].toLong(),
                            groups[5], groups[6].toLong(), groups[7], optionalString(groups[8]),
                            optionalLong(groups[9]), optionalString(groups[10]), optionalLong(groups[11]),
                            optionalLong(groups[12]), optionalLong(groups[13])
                        )
                    }

                    if (candidate != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtcpAttributes.add(candidate)

                            continue
                        }
                        rtcpAttributes.add(candidate)

                        continue
                    }

                    val iceOptionsFlag = iceOptionsFlagRegex.matchEntire(value)?.groupValues?.get(1)

                    if (iceOptionsFlag != null) {
                        if (mediaDescription != null) {
                            mediaDescription.iceOptionsFlag = iceOptionsFlag

                            continue
                        }
                        this.iceOptionsFlag = iceOptionsFlag

                        continue
                    }

                    val remoteCandidates = remoteCandidatesRegex.matchEntire(value)?.groupValues?.get(1)

                    if (remoteCandidates != null) {
                        if (mediaDescription != null) {
                            mediaDescription.remoteCandidates = remoteCandidates

                            continue
                        }
                        this.remoteCandidates = remoteCandidates

                        continue
                    }

                    val iceOptions = iceOptionsRegex.matchEntire(value)?.groupValues?.get(1)

                    if (iceOptions != null) {
                        if (mediaDescription != null) {
                            mediaDescription.iceOptions = iceOptions

                            continue
                        }
                        this.iceOptions = iceOptions

                        continue
                    }

                    // Built from one required group and two optional ones, then appended to
                    // fingerprints.
                    val fingerprint = ssrcsRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpSsrcs(groups[1], optionalString(groups[2]), optionalString(groups[3]))
                    }

                    if (fingerprint != null) {
                        if (mediaDescription != null) {
                            mediaDescription.fingerprints.add(fingerprint)

                            continue
                        }
                        fingerprints.add(fingerprint)

                        continue
                    }

                    // SdpSsrcGroup values are appended to the lists named rids, at both levels.
                    val sdpSsrcGroup = ssrcGroupRegex.matchEntire(value)?.let {
                        SdpSsrcGroup(it.groupValues[1], it.groupValues[2])
                    }

                    if (sdpSsrcGroup != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rids.add(sdpSsrcGroup)

                            continue
                        }
                        rids.add(sdpSsrcGroup)

                        continue
                    }

                    // SdpMsidsemantic is stored in the field named sctpPort, at both levels,
                    // replacing any earlier match.
                    val sdpMsidsemantic = msidsemanticRegex.matchEntire(value)?.let {
                        SdpMsidsemantic(it.groupValues[1], it.groupValues[2])
                    }

                    if (sdpMsidsemantic != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sctpPort = sdpMsidsemantic

                            continue
                        }
                        sctpPort = sdpMsidsemantic

                        continue
                    }

                    // SdpGroups values accumulate in simulcastLayers, so a session or media
                    // section can hold any number of them.
                    val simulcastLayer = groupsRegex.matchEntire(value)?.let {
                        SdpGroups(it.groupValues[1], it.groupValues[2])
                    }

                    if (simulcastLayer != null) {
                        if (mediaDescription != null) {
                            mediaDescription.simulcastLayers.add(simulcastLayer)

                            continue
                        }
                        simulcastLayers.add(simulcastLayer)

                        continue
                    }

                    // At media level this match goes to googleFlagMid, not to mid, which only
                    // midRegex sets. At session level it goes to mid.
                    val mid = midAttributeRegex.matchEntire(value)?.groupValues?.get(1)

                    if (mid != null) {
                        if (mediaDescription != null) {
                            mediaDescription.googleFlagMid = mid

                            continue
                        }
                        this.mid = mid

                        continue
                    }

                    // At media level this match goes to msidValue, leaving msid to msidRegex. At
                    // session level it fills msid.
                    val msid = msidAttributeRegex.matchEntire(value)?.groupValues?.get(1)

                    if (msid != null) {
                        if (mediaDescription != null) {
                            mediaDescription.msidValue = msid

                            continue
                        }
                        this.msid = msid

                        continue
                    }

                    // Only group 1 is kept, as the holder's sctpmapNumber, which is what printing
                    // and hashCode read back.
                    val sctpMap = sctpmapRegex.matchEntire(value)?.let {
                        SdpSctpmap(it.groupValues[1])
                    }

                    if (sctpMap != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sctpMap = sctpMap

                            continue
                        }
                        this.sctpMap = sctpMap

                        continue
                    }

                    // The captured text is printed back with an x-google-flag: prefix.
                    val flag = googleFlagRegex.matchEntire(value)?.groupValues?.get(1)

                    if (flag != null) {
                        if (mediaDescription != null) {
                            mediaDescription.googleFlag = flag

                            continue
                        }
                        googleFlag = flag

                        continue
                    }

                    val sdpRids = ridsRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        // ifEmpty turns an empty third group into null, so an absent part and an
                        // empty one end up the same.
                        SdpRids(groups[1], groups[2], groups[3].ifEmpty { null })
                    }

                    if (sdpRids != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtcpFeedbackSets.add(sdpRids)

                            continue
                        }
                        rtcpFeedbackSets.add(sdpRids)

                        continue
                    }

                    val imageAttr = imageAttrRegex.matchEntire(value)?.let {
                        SdpImageAttr(it.groupValues[1])
                    }

                    if (imageAttr != null) {
                        if (mediaDescription != null) {
                            mediaDescription.imageAttributes.add(imageAttr)

                            continue
                        }
                        imageAttributes.add(imageAttr)

                        continue
                    }

                    val simulcast = simulcastRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        // Groups 3 and 4 become null when empty, the same rule used for SdpRids.
                        SdpSimulcast(groups[1], groups[2], groups[3].ifEmpty { null }, groups[4].ifEmpty { null })
                    }

                    if (simulcast != null) {
                        if (mediaDescription != null) {
                            mediaDescription.simulcast = simulcast

                            continue
                        }
                        this.simulcast = simulcast

                        continue
                    }

                    val label = labelRegex.matchEntire(value)?.groupValues?.get(1)

                    if (label != null) {
                        if (mediaDescription != null) {
                            mediaDescription.label = label

                            continue
                        }
                        this.label = label

                        continue
                    }

                    // Converted with toLong and printed back as framerate: plus the holder's
                    // value.
                    val frameRate = frameRateRegex.matchEntire(value)?.let {
                        FrameRate(it.groupValues[1].toLong())
                    }

                    if (frameRate != null) {
                        if (mediaDescription != null) {
                            mediaDescription.frameRate = frameRate

                            continue
                        }
                        this.frameRate = frameRate

                        continue
                    }

                    // All five groups are passed on as strings, with no conversion.
                    val rtpExtensions = rtpExtensionsRegex.matchEntire(value)?.let {
                        val groups = it.groupValues
                        SdpRtpExtensions(groups[1], groups[2], groups[3], groups[4], groups[5])
                    }

                    if (rtpExtensions != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtpExtensionSet = rtpExtensions

                            continue
                        }
                        this.rtpExtensionSet = rtpExtensions

                        continue
                    }

                    val semantic = semanticRegex.matchEntire(value)?.groupValues?.get(1)

                    if (semantic != null) {
                        if (mediaDescription != null) {
                            mediaDescription.msidSemantic = semantic

                            continue
                        }
                        msidSemantic = semantic

                        continue
                    }

                    // From here on the chain uses parse helpers instead of inline regexes. Each
                    // returns null to mean "not this form", which lets the value move on to the
                    // next helper.
                    val labelAttribute = parseLabelAttribute(value)

                    if (labelAttribute != null) {
                        if (mediaDescription != null) {
                            mediaDescription.labelAttribute = labelAttribute

                            continue
                        }
                        this.labelAttribute = labelAttribute

                        continue
                    }

                    val sctpPortValue = parseSctpPort(value)

                    if (sctpPortValue != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sctpPortAttribute = sctpPortValue

                            continue
                        }
                        this.sctpPortAttribute = sctpPortValue

                        continue
                    }

                    val maxMessageSize = parseMaxMessageSize(value)

                    if (maxMessageSize != null) {
                        if (mediaDescription != null) {
                            mediaDescription.maxMessageSize = maxMessageSize

                            continue
                        }
                        this.maxMessageSize = maxMessageSize

                        continue
                    }

                    val tsRefclk = parseTsRefclk(value)

                    if (tsRefclk != null) {
                        if (mediaDescription != null) {
                            mediaDescription.tsRefClocks.add(tsRefclk)

                            continue
                        }
                        tsRefClocks.add(tsRefclk)

                        continue
                    }

                    val mediaClock = parseMediaclk(value)

                    if (mediaClock != null) {
                        if (mediaDescription != null) {
                            mediaDescription.mediaClock = mediaClock

                            continue
                        }
                        this.mediaClock = mediaClock

                        continue
                    }

                    val keywords = parseKeywords(value)

                    if (keywords != null) {
                        if (mediaDescription != null) {
                            mediaDescription.keywords = keywords

                            continue
                        }
                        this.keywords = keywords

                        continue
                    }

                    val content = parseContent(value)

                    if (content != null) {
                        if (mediaDescription != null) {
                            mediaDescription.content = content

                            continue
                        }
                        this.content = content

                        continue
                    }

                    val groupAttribute = parseGroupAttribute(value)

                    if (groupAttribute != null) {
                        if (mediaDescription != null) {
                            mediaDescription.groupAttribute = groupAttribute

                            continue
                        }
                        this.groupAttribute = groupAttribute

                        continue
                    }

                    val sourceFilter = parseSourceFilter(value)

                    if (sourceFilter != null) {
                        if (mediaDescription != null) {
                            mediaDescription.sourceFilter = sourceFilter

                            continue
                        }
                        this.sourceFilter = sourceFilter

                        continue
                    }

                    val extraFlag = parseExtraFlag(value)

                    if (extraFlag != null) {
                        if (mediaDescription != null) {
                            mediaDescription.extraFlag = extraFlag

                            continue
                        }
                        this.extraFlag = extraFlag

                        continue
                    }

                    val rtcpSetup = parseRtcpSetup(value)

                    if (rtcpSetup != null) {
                        if (mediaDescription != null) {
                            mediaDescription.rtcpSetup = rtcpSetup

                            continue
                        }
                        this.rtcpSetup = rtcpSetup

                        continue
                    }

                    // This is the last resort. If parseAttribute also returns null, the line is
                    // dropped silently and never appears in toSdpString output.
                    val attribute = parseAttribute(value)

                    if (attribute != null) {
                        if (mediaDescription != null) {
                            mediaDescription.extraAttributes.add(SdpAttribute(attribute))

                            continue
                        }
                        // No continue is needed here, because this is the final statement of the
                        // loop body.
                        this.extraAttributes.add(SdpAttribute(attribute))
                    }
                }
            }
        }
    }

    /**
     * Builds the text from the current fields, not from the original input. Lines come out grouped
     * by field in the order of the statements below rather than the order they were read, and
     * edits made after parsing show up. Lines the parser ignored are absent. Null fields and empty
     * lists produce no lines.
     */
    fun toSdpString(): String {
        val lines = ArrayList<String>()

        // Session-level lines come first, in a fixed v, o, s, i, u, e, p, z, r, t, c order, each
        // only when its field is non-null.
        protocolVersion?.let { lines.add("v=${it.value}") }
        origin?.let { lines.add("o=${formatOrigin(it)}") }
        sessionName?.let { lines.add("s=$it") }
        sessionInformation?.let { lines.add("i=$it") }
        uri?.let { lines.add("u=$it") }
        email?.let { lines.add("e=$it") }
        phone?.let { lines.add("p=$it") }
        timeZone?.let { lines.add("z=$it") }
        repeatTimes?.let { lines.add("r=$it") }
        // Writes the holder's start and stop values separated by one space.
        timing?.let { lines.add("t=${it.start} ${it.stop}") }
        connection?.let { lines.add("c=${formatConnection(it)}") }

        // Each entry becomes b=type:limit, so an SdpBandwidth with type AS and limit 64 prints as
        // b=AS:64.
        for (bandwidth in bandwidths) {
            lines.add("b=${bandwidth.type}:${bandwidth.limit}")
        }

        // Each repeatable attribute list is printed in stored order through its format helper, one
        // a= line per entry, with duplicates repeated.
        for (rtcpAttribute in rtcpFeedbacks) {
            lines.add("a=${formatRtp(rtcpAttribute)}")
        }

        for (rtpMap in rtpMaps) {
            lines.add("a=${formatFmtp(rtpMap)}")
        }

        controlAttribute?.let { lines.add("a=control:$it") }
        repeat?.let { lines.add("a=${formatRepeat(it)}") }

        for (payload in ssrcs) {
            lines.add("a=${formatPayloadValue(payload)}")
        }

        for (rtcpFeedback in ssrcGroups) {
            lines.add("a=${formatRtcpFeedback(rtcpFeedback)}")
        }

        for (candidate in candidates) {
            lines.add("a=${formatExt(candidate)}")
        }

        // Like mediaId, mediaStreamId, iceOptionsFlag, mid, msid, msidSemantic, groupAttribute,
        // sourceFilter and extraFlag, this string is written right after a= with no name added.
        rtcpMux?.let { lines.add("a=$it") }

        for (extension in extensions) {
            lines.add("a=${formatExtensionMap(extension)}")
        }

        setup?.let { lines.add("a=setup:$it") }
        connectionAttribute?.let { lines.add("a=connection:$it") }
        packetTime?.let { lines.add("a=${"ptime:${it.value}"}") }
        maxPacketTime?.let { lines.add("a=${"maxptime:${it.value}"}") }
        mediaId?.let { lines.add("a=$it") }
        mediaStreamId?.let { lines.add("a=$it") }
        iceUfrag?.let { lines.add("a=ice-ufrag:$it") }
        icePwd?.let { lines.add("a=ice-pwd:$it") }
        crypto?.let { lines.add("a=${formatFingerprint(it)}") }

        for (attr in rtcpAttributes) {
            lines.add("a=${formatCandidates(attr)}")
        }

        iceOptionsFlag?.let { lines.add("a=$it") }
        remoteCandidates?.let { lines.add("a=remote-candidates:$it") }
        iceOptions?.let { lines.add("a=ice-options:$it") }

        for (fingerprint in fingerprints) {
            lines.add("a=${formatSsrcs(fingerprint)}")
        }

        for (sdpSsrcGroup in rids) {
            lines.add("a=${formatSsrcGroup(sdpSsrcGroup)}")
        }

        sctpPort?.let { lines.add("a=${formatMsidsemantic(it)}") }

        for (layer in simulcastLayers) {
            lines.add("a=${formatGroups(layer)}")
        }

        // Session-level mid and msid print bare. A media description's mid and msid get mid: and
        // msid: prefixes on output.
        mid?.let { lines.add("a=$it") }
        msid?.let { lines.add("a=$it") }
        // Only sctpmapNumber is written, since that is the one part the parser keeps from the
        // match.
        sctpMap?.let { lines.add("a=${"sctpmap:${it.sctpmapNumber}"}") }
        googleFlag?.let { lines.add("a=x-google-flag:$it") }

        for (rtcpFeedbackSet in rtcpFeedbackSets) {
            lines.add("a=${formatRids(rtcpFeedbackSet)}")
        }

        for (imageAttr in imageAttributes) {
            lines.add("a=${"imageattr:${imageAttr.value}"}")
        }

        simulcast?.let { lines.add("a=${formatSimulcast(it)}") }
        label?.let { lines.add("a=simulcast:$it") }
        frameRate?.let { lines.add("a=${"framerate:${it.value}"}") }
        rtpExtensionSet?.let { lines.add("a=${formatRtpExtensions(it)}") }
        msidSemantic?.let { lines.add("a=$it") }
        labelAttribute?.let { lines.add("a=label:$it") }
        sctpPortAttribute?.let { lines.add("a=${"sctp-port:${it.value}"}") }
        maxMessageSize?.let { lines.add("a=${"max-message-size:${it.value}"}") }

        for (tsRefClock in tsRefClocks) {
            lines.add("a=${"ts-refclk:${tsRefClock.value}"}")
        }

        // Prints the holder's id after mediaclk:.
        mediaClock?.let { lines.add("a=${"mediaclk:${it.id}"}") }
        keywords?.let { lines.add("a=keywds:$it") }
        content?.let { lines.add("a=content:$it") }
        groupAttribute?.let { lines.add("a=$it") }
        sourceFilter?.let { lines.add("a=$it") }
        extraFlag?.let { lines.add("a=$it") }
        rtcpSetup?.let { lines.add("a=${formatRtcpSetup(it)}") }

        // Catch-all attributes come last among the session lines, in the order they were parsed.
        for (attr in extraAttributes) {
            lines.add("a=${attr.value}")
        }

        // Media sections are printed in list order. Each starts with its m= line and follows with
        // its own fields in the session block's order, with mid and msid added after the
        // connection attribute.
        for (mediaDescription in mediaDescriptions) {
            // The !! requires every entry to carry a mediaLine. The parser always sets one, but a
            // description added by a caller without it makes this throw NullPointerException.
            val mediaLine = mediaDescription.mediaLine!!

            // Joins type, port, protocol and payloads with single spaces. For example, type audio,
            // port 9, protocol RTP/AVP and payloads 0 give m=audio 9 RTP/AVP 0.
            lines.add("m=${mediaLine.type} ${mediaLine.port} ${mediaLine.protocol} ${mediaLine.payloads}")

            // Lines that appeared after an m= line, including v, o, s and t, were stored on the
            // description and are therefore printed inside its section.
            mediaDescription.protocolVersion?.let { lines.add("v=${it.value}") }
            mediaDescription.origin?.let { lines.add("o=${formatOrigin(it)}") }
            mediaDescription.sessionName?.let { lines.add("s=$it") }
            mediaDescription.sessionInformation?.let { lines.add("i=$it") }
            mediaDescription.uri?.let { lines.add("u=$it") }
            mediaDescription.email?.let { lines.add("e=$it") }
            mediaDescription.phone?.let { lines.add("p=$it") }
            mediaDescription.timeZone?.let { lines.add("z=$it") }
            mediaDescription.repeatTimes?.let { lines.add("r=$it") }
            mediaDescription.timing?.let { lines.add("t=${it.start} ${it.stop}") }
            mediaDescription.connection?.let { lines.add("c=${formatConnection(it)}") }

            for (bandwidth in mediaDescription.bandwidths) {
                lines.add("b=${bandwidth.type}:${bandwidth.limit}")
            }

            for (rtcpAttribute in mediaDescription.rtpMaps) {
                lines.add("a=${formatRtp(rtcpAttribute)}")
            }

            for (rtpMap in mediaDescription.fmtps) {
                lines.add("a=${formatFmtp(rtpMap)}")
            }

            mediaDescription.control?.let { lines.add("a=control:$it") }
            mediaDescription.repeat?.let { lines.add("a=${formatRepeat(it)}") }

            for (payload in mediaDescription.payloads) {
                lines.add("a=${formatPayloadValue(payload)}")
            }

            for (rtcpFeedback in mediaDescription.rtcpFeedbacks) {
                lines.add("a=${formatRtcpFeedback(rtcpFeedback)}")
            }

            for (candidate in mediaDescription.sdpExts) {
                lines.add("a=${formatExt(candidate)}")
            }

            mediaDescription.rtcpMux?.let { lines.add("a=$it") }

            for (extension in mediaDescription.extensions) {
                lines.add("a=${formatExtensionMap(extension)}")
            }

            mediaDescription.setup?.let { lines.add("a=setup:$it") }
            mediaDescription.connectionAttribute?.let { lines.add("a=connection:$it") }
            // These two come from midRegex and msidRegex and get their prefixes back here.
            // googleFlagMid and msidValue, further down, print bare.
            mediaDescription.mid?.let { lines.add("a=${"mid:$it"}") }
            mediaDescription.msid?.let { lines.add("a=${"msid:$it"}") }
            mediaDescription.packetTime?.let { lines.add("a=${"ptime:${it.value}"}") }
            mediaDescription.maxPacketTime?.let { lines.add("a=${"maxptime:${it.value}"}") }
            mediaDescription.mediaId?.let { lines.add("a=$it") }
            mediaDescription.mediaStreamId?.let { lines.add("a=$it") }
            mediaDescription.iceUfrag?.let { lines.add("a=ice-ufrag:$it") }
            mediaDescription.icePwd?.let { lines.add("a=ice-pwd:$it") }
            mediaDescription.crypto?.let { lines.add("a=${formatFingerprint(it)}") }

            for (attr in mediaDescription.rtcpAttributes) {
                lines.add("a=${formatCandidates(attr)}")
            }

            mediaDescription.iceOptionsFlag?.let { lines.add("a=$it") }
            mediaDescription.remoteCandidates?.let { lines.add("a=remote-candidates:$it") }
            mediaDescription.iceOptions?.let { lines.add("a=ice-options:$it") }

            for (fingerprint in mediaDescription.fingerprints) {
                lines.add("a=${formatSsrcs(fingerprint)}")
            }

            for (sdpSsrcGroup in mediaDescription.rids) {
                lines.add("a=${formatSsrcGroup(sdpSsrcGroup)}")
            }

            mediaDescription.sctpPort?.let { lines.add("a=${formatMsidsemantic(it)}") }

            for (layer in mediaDescription.simulcastLayers) {
                lines.add("a=${formatGroups(layer)}")
            }

            // googleFlagMid and msidValue hold the midAttributeRegex and msidAttributeRegex
            // captures and are written after a= unchanged.
            mediaDescription.googleFlagMid?.let { lines.add("a=$it") }
            mediaDescription.msidValue?.let { lines.add("a=$it") }
            mediaDescription.sctpMap?.let { lines.add("a=${"sctpmap:${it.sctpmapNumber}"}") }
            mediaDescription.googleFlag?.let { lines.add("a=x-google-flag:$it") }

            for (rtcpFeedbackSet in mediaDescription.rtcpFeedbackSets) {
                lines.add("a=${formatRids(rtcpFeedbackSet)}")
            }

            for (imageAttr in mediaDescription.imageAttributes) {
                lines.add("a=${"imageattr:${imageAttr.value}"}")
            }

            mediaDescription.simulcast?.let { lines.add("a=${formatSimulcast(it)}") }
            mediaDescription.label?.let { lines.add("a=simulcast:$it") }
            mediaDescription.frameRate?.let { lines.add("a=${"framerate:${it.value}"}") }
            mediaDescription.rtpExtensionSet?.let { lines.add("a=${formatRtpExtensions(it)}") }
            mediaDescription.msidSemantic?.let { lines.add("a=$it") }
            mediaDescription.labelAttribute?.let { lines.add("a=label:$it") }
            mediaDescription.sctpPortAttribute?.let { lines.add("a=${"sctp-port:${it.value}"}") }
            mediaDescription.maxMessageSize?.let { lines.add("a=${"max-message-size:${it.value}"}") }

            for (tsRefClock in mediaDescription.tsRefClocks) {
                lines.add("a=${"ts-refclk:${tsRefClock.value}"}")
            }

            mediaDescription.mediaClock?.let { lines.add("a=${"mediaclk:${it.id}"}") }
            mediaDescription.keywords?.let { lines.add("a=keywds:$it") }
            mediaDescription.content?.let { lines.add("a=content:$it") }
            mediaDescription.groupAttribute?.let { lines.add("a=$it") }
            mediaDescription.sourceFilter?.let { lines.add("a=$it") }
            mediaDescription.extraFlag?.let { lines.add("a=$it") }
            mediaDescription.rtcpSetup?.let { lines.add("a=${formatRtcpSetup(it)}") }

            for (attr in mediaDescription.extraAttributes) {
                lines.add("a=${attr.value}")
            }
        }

        // Every line, the last one included, ends with CRLF. The two lines v=0 and s=x join to
        // "v=0\r\ns=x\r\n". With no lines at all the result is just "\r\n", because joinToString
        // still appends the postfix.
        return lines.joinToString("\r\n", postfix = "\r\n")
    }

    /**
     * Compares field by field. Each nullable field uses its type's equals, and each list uses
     * ArrayList equality, which is order-sensitive and counts duplicates. Two parses holding the
     * same attributes in a different order are therefore not equal. mediaDescriptions is checked
     * first.
     */
    override operator fun equals(other: Any?) = other is SessionDescription2
            && mediaDescriptions == other.mediaDescriptions
            && protocolVersion == other.protocolVersion
            && origin == other.origin
            && sessionName == other.sessionName
            && sessionInformation == other.sessionInformation
            && uri == other.uri
            && email == other.email
            && phone == other.phone
            && timeZone == other.timeZone
            && repeatTimes == other.repeatTimes
            && timing == other.timing
            && connection == other.connection
            && bandwidths == other.bandwidths
            && rtcpFeedbacks == other.rtcpFeedbacks
            && rtpMaps == other.rtpMaps
            && controlAttribute == other.controlAttribute
            && repeat == other.repeat
            && ssrcs == other.ssrcs
            && ssrcGroups == other.ssrcGroups
            && candidates == other.candidates
            && rtcpMux == other.rtcpMux
            && extensions == other.extensions
            && setup == other.setup
            && connectionAttribute == other.connectionAttribute
            && packetTime == other.packetTime
            && maxPacketTime == other.maxPacketTime
            && mediaId == other.mediaId
            && mediaStreamId == other.mediaStreamId
            && iceUfrag == other.iceUfrag
            && icePwd == other.icePwd
            && crypto == other.crypto
            && rtcpAttributes == other.rtcpAttributes
            && iceOptionsFlag == other.iceOptionsFlag
            && remoteCandidates == other.remoteCandidates
            && iceOptions == other.iceOptions
            && fingerprints == other.fingerprints
            && rids == other.rids
            && sctpPort == other.sctpPort
            && simulcastLayers == other.simulcastLayers
            && mid == other.mid
            && msid == other.msid
            && sctpMap == other.sctpMap
            && googleFlag == other.googleFlag
            && rtcpFeedbackSets == other.rtcpFeedbackSets
            && imageAttributes == other.imageAttributes
            && simulcast == other.simulcast
            && label == other.label
            && frameRate == other.frameRate
            && rtpExtensionSet == other.rtpExtensionSet
            && msidSemantic == other.msidSemantic
            && labelAttribute == other.labelAttribute
            && sctpPortAttribute == other.sctpPortAttribute
            && maxMessageSize == other.maxMessageSize
            && tsRefClocks == other.tsRefClocks
            && mediaClock == other.mediaClock
            && keywords == other.keywords
            && content == other.content
            && groupAttribute == other.groupAttribute
            && sourceFilter == other.sourceFilter
            && extraFlag == other.extraFlag
            && rtcpSetup == other.rtcpSetup
            && extraAttributes == other.extraAttributes

    /**
     * Folds the fields into one Int: each step multiplies the running value by 31 and adds the
     * next field's hash, and Int overflow wraps silently. Nullable fields use Kotlin's
     * Any?.hashCode, which gives 0 for null, and an empty ArrayList hashes to 1.
     */
    override fun hashCode(): Int {
        // For protocolVersion, and likewise packetTime, maxPacketTime, sctpMap, frameRate,
        // sctpPortAttribute, maxMessageSize and mediaClock, only the inner value is hashed, or 0
        // when the holder is null.
        var result = protocolVersion?.value.hashCode()
        // For example, with result 5 and an origin hashing to 2, result becomes 31 * 5 + 2 = 157;
        // a null origin would give 155.
        result = 31 * result + origin.hashCode()
        result = 31 * result + sessionName.hashCode()
        result = 31 * result + sessionInformation.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + repeatTimes.hashCode()
        result = 31 * result + timing.hashCode()
        result = 31 * result + connection.hashCode()
        result = 31 * result + bandwidths.hashCode()
        // slot that always contributes 0
        result = 31 * result
        result = 31 * result + rtcpFeedbacks.hashCode()
        result = 31 * result + rtpMaps.hashCode()
        result = 31 * result + controlAttribute.hashCode()
        result = 31 * result + repeat.hashCode()
        result = 31 * result + ssrcs.hashCode()
        result = 31 * result + ssrcGroups.hashCode()
        result = 31 * result + candidates.hashCode()
        result = 31 * result + rtcpMux.hashCode()
        result = 31 * result + extensions.hashCode()
        result = 31 * result + setup.hashCode()
        result = 31 * result + connectionAttribute.hashCode()
        // two slots that always contribute 0
        result = 31 * result
        result = 31 * result
        result = 31 * result + packetTime?.value.hashCode()
        result = 31 * result + maxPacketTime?.value.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + mediaStreamId.hashCode()
        result = 31 * result + iceUfrag.hashCode()
        result = 31 * result + icePwd.hashCode()
        result = 31 * result + crypto.hashCode()
        result = 31 * result + rtcpAttributes.hashCode()
        result = 31 * result + iceOptionsFlag.hashCode()
        result = 31 * result + remoteCandidates.hashCode()
        result = 31 * result + iceOptions.hashCode()
        result = 31 * result + fingerprints.hashCode()
        result = 31 * result + rids.hashCode()
        result = 31 * result + sctpPort.hashCode()
        result = 31 * result + simulcastLayers.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + msid.hashCode()
        result = 31 * result + sctpMap?.sctpmapNumber.hashCode()
        result = 31 * result + googleFlag.hashCode()
        result = 31 * result + rtcpFeedbackSets.hashCode()
        result = 31 * result + imageAttributes.hashCode()
        result = 31 * result + simulcast.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + frameRate?.value.hashCode()
        result = 31 * result + rtpExtensionSet.hashCode()
        result = 31 * result + msidSemantic.hashCode()
        result = 31 * result + labelAttribute.hashCode()
        result = 31 * result + sctpPortAttribute?.value.hashCode()
        result = 31 * result + maxMessageSize?.value.hashCode()
        result = 31 * result + tsRefClocks.hashCode()
        result = 31 * result + mediaClock?.id.hashCode()
        result = 31 * result + keywords.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + groupAttribute.hashCode()
        result = 31 * result + sourceFilter.hashCode()
        result = 31 * result + extraFlag.hashCode()
        result = 31 * result + rtcpSetup.hashCode()
        result = 31 * result + extraAttributes.hashCode()
        // mediaDescriptions is folded in last here even though equals compares it first. The two
        // methods do not need to agree on field order.
        result = 31 * result + mediaDescriptions.hashCode()
        return result
    }
}
