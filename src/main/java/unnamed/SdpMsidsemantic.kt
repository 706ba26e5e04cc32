/*
 * Data class pairing a semantic string with a token, compared by value.
 */
package unnamed

data class SdpMsidsemantic(val semantic: String, val token: String)
