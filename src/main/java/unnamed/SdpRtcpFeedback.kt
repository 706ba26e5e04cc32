/*
 * Holds one SDP RTCP feedback entry: payload, type and optional subtype.
 */
package unnamed

data class SdpRtcpFeedback(val payload: String, val type: String, val subtype: String?) {
    override fun toString(): String = "SdpRtcpfb(payload=$payload, type=$type, subtype=$subtype)"
}
