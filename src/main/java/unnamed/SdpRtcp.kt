/*
 * An rtcp line: port, then optional network type, IP version and address.
 */
package unnamed

data class SdpRtcp(val port: Long, val netType: String?, val ipVer: Long?, val address: String?)
