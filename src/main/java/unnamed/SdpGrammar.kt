/*
 * The patterns are shared read-only values, compiled once when the object is first used. Parsers
 * elsewhere read the public patterns directly. The private ones are reached only through the parse
 * functions, which match the whole value and return group 1, a converted number or a small record,
 * or null on no match.
 */
package unnamed

/**
 * The SDP grammar the realtime SDK parses session descriptions with: one pattern per line type
 * or attribute, each matched against the whole value after "x=". Group 1 onward hold the fields
 * in the order the parsers read them; an absent optional group reads as "".
 */
object SdpGrammar {
    val version = Regex("^(\\d*)$")
    /**
     * For example "- 20 2 IN IP4 host" gives "-", "20", "2", "IN", "4" and "host".
     */
    val origin = Regex("^(\\S*) (\\d*) (\\d*) (\\S*) IP(\\d) (\\S*)")
    /**
     * The free-text rules from here to repeats take the whole value as group 1.
     */
    val name = Regex("(.*)")
    val description = Regex("(.*)")
    val uri = Regex("(.*)")
    val email = Regex("(.*)")
    val phone = Regex("(.*)")
    val timezones = Regex("(.*)")
    val repeats = Regex("(.*)")
    val timing = Regex("^(\\d*) (\\d*)")
    val connection = Regex("^IN IP(\\d) (\\S*)")
    /**
     * Only these five bandwidth types match; "AS:256" gives "AS" and "256".
     */
    val bandwidth = Regex("^(TIAS|AS|CT|RR|RS):(\\d*)")
    /**
     * "audio 9 UDP/TLS/RTP/SAVPF 111 103" gives "audio", "9", the protocol and "111 103" as the
     * format list.
     */
    val media = Regex("^(\\w*) (\\d*) ([\\w/]*)(?: (.*))?")

    /**
     * "rtpmap:111 opus/48000/2" gives "111", "opus", "48000", "2"; "rtpmap:0 PCMU/8000" leaves the
     * channels group "".
     */
    val rtp = Regex("^rtpmap:(\\d*) ([\\w\\-.]*)(?:\\s*/(\\d*)(?:\\s*/(\\S*))?)?")
    val fmtp = Regex("^fmtp:(\\d*) ([\\S| ]*)")
    val control = Regex("^control:(.*)")
    /**
     * "rtcp:9" fills only the port; "rtcp:9 IN IP4 host" also gives "IN", "4" and "host".
     */
    val rtcp = Regex("^rtcp:(\\d*)(?: (\\S*) IP(\\d) (\\S*))?")
    /**
     * rtcpFb would also accept a trr-int line, reading "trr-int" as the type and the interval as
     * the subtype, so this narrower rule is what tells them apart.
     */
    val rtcpFbTrrInt = Regex("^rtcp-fb:(\\*|\\d*) trr-int (\\d*)")
    val rtcpFb = Regex("^rtcp-fb:(\\*|\\d*) ([\\w\\-_]*)(?: ([\\w\\-_]*))?")
    /**
     * "extmap:2/recvonly ext-name" gives "2", "recvonly", "", "ext-name", "".
     */
    val ext = Regex("^extmap:(\\d+)(?:/(\\w+))?(?: (urn:ietf:params:rtp-hdrext:encrypt))? (\\S*)(?: (\\S*))?")
    val extmapAllowMixed = Regex("^(extmap-allow-mixed)")
    val crypto = Regex("^crypto:(\\d*) ([\\w_]*) (\\S*)(?: (\\S*))?")
    val setup = Regex("^setup:(\\w*)")
    val connectionType = Regex("^connection:(new|existing)")
    val mid = Regex("^mid:([^\\s]*)")
    val msid = Regex("^msid:(.*)")
    val ptime = Regex("^ptime:(\\d*(?:\\.\\d*)*)")
    val maxptime = Regex("^maxptime:(\\d*(?:\\.\\d*)*)")
    /**
     * For the keyword-only rules (this one, extmapAllowMixed, iceLite, endOfCandidates, rtcpMux,
     * rtcpRsize, bundleOnly), group 1 is the keyword itself.
     */
    val direction = Regex("^(sendrecv|recvonly|sendonly|inactive)")
    val iceLite = Regex("^(ice-lite)")
    val iceUfrag = Regex("^ice-ufrag:(\\S*)")
    val icePwd = Regex("^ice-pwd:(\\S*)")
    val fingerprint = Regex("^fingerprint:(\\S*) (\\S*)")
    /**
     * Seven fixed fields end at the typ value. The raddr/rport, tcptype, generation, network-id
     * and network-cost extensions are optional but only recognised in this order; the closing .*
     * accepts anything after them.
     */
    val candidate = Regex(
        "^candidate:(\\S*) (\\d*) (\\S*) (\\d*) (\\S*) (\\d*) typ (\\S*)(?: raddr (\\S*) rport (\\d*))?" +
            "(?: tcptype (\\S*))?(?: generation (\\d*))?(?: network-id (\\d*))?(?: network-cost (\\d*))?.*"
    )
    val endOfCandidates = Regex("^(end-of-candidates)")
    val remoteCandidates = Regex("^remote-candidates:(.*)")
    val iceOptions = Regex("^ice-options:(.*)")
    /**
     * "ssrc:1234 cname:abc" gives "1234", "cname", "abc"; an attribute with no colon leaves group
     * 3 "".
     */
    val ssrc = Regex("^ssrc:(\\d*) ([\\w_-]*)(?::(.*))?")
    val ssrcGroup = Regex("^ssrc-group:([\\x21\\x23\\x24\\x25\\x26\\x27\\x2A\\x2B\\x2D\\x2E\\w]*) (.*)")
    val msidSemantic = Regex("^msid-semantic:\\s?(\\w*) (\\S*)")
    val group = Regex("^group:(\\w*) (.*)")
    val rtcpMux = Regex("^(rtcp-mux)")
    val rtcpRsize = Regex("^(rtcp-rsize)")
    val sctpmap = Regex("^sctpmap:(\\d+) (\\S*)(?: (\\d*))?")
    val xGoogleFlag = Regex("^x-google-flag:([^\\s]*)")
    val rid = Regex("^rid:([\\d\\w]+) (\\w+)(?: ([\\S| ]*))?")
    /**
     * "imageattr:97 send [x=800,y=640] recv *" gives "97", "send", "[x=800,y=640]", "recv", "*".
     */
    val imageattrs = Regex(
        "^imageattr:(\\d+|\\*)[\\s\\t]+(send|recv)[\\s\\t]+(\\*|\\[\\S+](?:[\\s\\t]+\\[\\S+])*)" +
            "(?:[\\s\\t]+(recv|send)[\\s\\t]+(\\*|\\[\\S+](?:[\\s\\t]+\\[\\S+])*))?"
    )
    /**
     * Anchored at both ends; the second direction and list are optional.
     */
    val simulcast = Regex("^simulcast:(send|recv) ([a-zA-Z0-9\\-_~;,]+)(?:\\s?(send|recv) ([a-zA-Z0-9\\-_~;,]+))?$")
    /**
     * This older form needs whitespace right after the colon and keeps the rest as one group.
     */
    val simulcast03 = Regex("^simulcast:[\\s\\t]+([\\S+\\s\\t]+)$")
    /**
     * Accepts "30" or "29.97", but not a trailing dot.
     */
    val framerate = Regex("^framerate:(\\d+(?:$|\\.\\d+))")
    val sourceFilter = Regex("^source-filter: *(excl|incl) (\\S*) (IP4|IP6|\\*) (\\S*) (.*)")
    val bundleOnly = Regex("^(bundle-only)")

    private val label = Regex("^label:(.+)")
    private val sctpPort = Regex("^sctp-port:(\\d+)$")
    private val maxMessageSize = Regex("^max-message-size:(\\d+)$")
    private val tsRefClock = Regex("^ts-refclk:([^\\s=]*)(?:=(\\S*))?")
    /**
     * Groups: id, clock source, its value, rate numerator, rate denominator.
     */
    private val mediaClock = Regex("^mediaclk:(?:id=(\\S*))? *([^\\s=]*)(?:=(\\S*))?(?: *rate=(\\d+)/(\\d+))?")
    private val keywords = Regex("^keywds:(.+)$")
    private val content = Regex("^content:(.+)")
    private val bfcpFloorCtrl = Regex("^floorctrl:(c-only|s-only|c-s)")
    private val bfcpConfId = Regex("^confid:(\\d+)")
    private val bfcpUserId = Regex("^userid:(\\d+)")
    private val bfcpFloorId = Regex("^floorid:(.+) (?:m-stream|mstrm):(.+)")
    private val invalid = Regex("(.*)")

    /**
     * A non-match gives null; a group 1 that took part in the match but matched nothing gives "".
     */
    private fun Regex.field(value: String): String? = matchEntire(value)?.groupValues?.get(1)

    fun parseLabel(value: String): String? = label.field(value)

    /**
     * "sctp-port:5000" gives 5000; a digit run too long for Long throws NumberFormatException.
     */
    fun parseSctpPort(value: String): Long? = sctpPort.field(value)?.toLong()

    fun parseMaxMessageSize(value: String): Long? = maxMessageSize.field(value)?.toLong()

    /**
     * "ts-refclk:local" gives clock source "local" and a null extension.
     */
    fun parseTsRefClock(value: String): SdpTsRefClock? =
        tsRefClock.matchEntire(value)?.groupValues?.let { SdpTsRefClock(it[1], SdpValues.textOrNull(it[2])) }

    /**
     * Only the id group reaches SdpMediaclk; with no id= it is "" and is passed on as it is.
     */
    fun parseMediaClock(value: String): SdpMediaclk? =
        mediaClock.matchEntire(value)?.groupValues?.let { SdpMediaclk(it[1]) }

    fun parseKeywords(value: String): String? = keywords.field(value)

    fun parseContent(value: String): String? = content.field(value)

    fun parseBfcpFloorCtrl(value: String): String? = bfcpFloorCtrl.field(value)

    fun parseBfcpConfId(value: String): String? = bfcpConfId.field(value)

    fun parseBfcpUserId(value: String): String? = bfcpUserId.field(value)

    fun parseBfcpFloorId(value: String): String? = bfcpFloorId.field(value)

    /**
     * Any value without a line break comes back unchanged.
     */
    fun parseInvalid(value: String): String? = invalid.field(value)
}

/** Optional SDP fields: a group that matched nothing reads as "", which stands for absent. */
object SdpValues {
    fun textOrNull(value: String): String? = value.ifEmpty { null }

    /**
     * "" gives null and "42" gives 42; other non-digit text throws NumberFormatException.
     */
    fun numberOrNull(value: String): Long? = value.ifEmpty { null }?.toLong()
}
