/*
 * A mutable record that parsers fill line by line: list fields collect repeated attributes, and
 * nullable fields keep a single value.
 */
package unnamed

/**
 * One m= section of a parsed session description: its header line and the attributes that follow
 * it. The parsers assign every list before adding to it; single-valued fields stay null until a
 * line sets them.
 */
class SdpMedia {
    var media: SdpMediaLine? = null

    /**
     * Reading any of these lists before a parser assigns it throws
     * UninitializedPropertyAccessException, so code that builds an SdpMedia by hand must set them
     * all first.
     */
    lateinit var bandwidths: MutableList<SdpBandwidth>
    lateinit var rtp: MutableList<SdpRtp>
    lateinit var fmtp: MutableList<SdpFmtp>
    lateinit var rtcpFbTrrInt: MutableList<SdpRtcpFbTrrInt>
    lateinit var rtcpFb: MutableList<SdpRtcpFeedback>
    lateinit var ext: MutableList<SdpExt>
    lateinit var crypto: MutableList<SdpCrypto>
    lateinit var candidates: MutableList<SdpCandidates>
    lateinit var ssrcs: MutableList<SdpSsrcs>
    lateinit var ssrcGroups: MutableList<SdpSsrcGroup>
    lateinit var groups: MutableList<SdpGroups>
    lateinit var rids: MutableList<SdpRids>
    lateinit var imageattrs: MutableList<SdpImageattrs>
    lateinit var tsRefClocks: MutableList<SdpTsRefClock>
    lateinit var invalid: MutableList<SdpInvalid>

    /**
     * These fields mirror SdpGrammar's session-level rules (version, origin, the free-text lines,
     * timing, connection).
     */
    var version: SdpVersion? = null
    var origin: SdpOrigin? = null
    var name: String? = null
    var description: String? = null
    var uri: String? = null
    var email: String? = null
    var phone: String? = null
    var timezones: String? = null
    var repeats: String? = null
    var timing: SdpTiming? = null
    var connection: SdpConnection? = null

    var control: String? = null
    var rtcp: SdpRtcp? = null
    var extmapAllowMixed: String? = null
    var setup: String? = null
    var connectionType: String? = null
    var mid: String? = null
    var msid: String? = null
    var ptime: SdpPtime? = null
    var maxptime: SdpMaxptime? = null
    var direction: String? = null
    /**
     * Keyword-only attributes take group 1 of their rule, which is the keyword itself, so non-null
     * means the line was present.
     */
    var iceLite: String? = null
    var iceUfrag: String? = null
    var icePwd: String? = null
    var fingerprint: SdpFingerprint? = null
    var endOfCandidates: String? = null
    var remoteCandidates: String? = null
    var iceOptions: String? = null
    var msidSemantic: SdpMsidsemantic? = null
    var rtcpMux: String? = null
    var rtcpRsize: String? = null
    var sctpmap: SdpSctpmap? = null
    var xGoogleFlag: String? = null
    var simulcast: SdpSimulcast? = null
    var simulcast03: String? = null
    var framerate: FrameRate? = null
    var sourceFilter: SdpSourceFilter? = null
    var bundleOnly: String? = null
    /**
     * The fields from label through bfcpFloorId match SdpGrammar's parse functions. sctpPort and
     * maxMessageSize come from them already converted to Long.
     */
    var label: String? = null
    var sctpPort: Long? = null
    var maxMessageSize: Long? = null
    var mediaClk: SdpMediaclk? = null
    var keywords: String? = null
    var content: String? = null
    var bfcpFloorCtrl: String? = null
    var bfcpConfId: String? = null
    var bfcpUserId: String? = null
    var bfcpFloorId: String? = null
}
