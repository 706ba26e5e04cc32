/*
 * Value type pairing a fingerprint type with its hash string.
 */
package unnamed

data class SdpFingerprint(val type: String, val hash: String)
