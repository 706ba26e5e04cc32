/*
 * An rtcp-fb trr-int line: the interval, then the payload type, where "*" means all payload types.
 */
package unnamed

data class SdpRtcpFbTrrInt(val value: Long, val payload: String)
