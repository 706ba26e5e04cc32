/*
 * An imageattr line reduced to its payload type, a number or "*".
 */
package unnamed

data class SdpImageattrs(val pt: String)
