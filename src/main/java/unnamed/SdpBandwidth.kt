/*
 * Holds one SDP bandwidth entry's type and limit, both kept as strings.
 */
package unnamed

data class SdpBandwidth(val type: String, val limit: String)
