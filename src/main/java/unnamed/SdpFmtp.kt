package unnamed

/**
 * An SDP fmtp attribute: the payload type and its format parameters.
 */
data class SdpFmtp(val payload: Long, val config: String)
