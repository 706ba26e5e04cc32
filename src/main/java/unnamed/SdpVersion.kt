/*
 * The session description's version number, as a Long.
 */
package unnamed

data class SdpVersion(val value: Long)
