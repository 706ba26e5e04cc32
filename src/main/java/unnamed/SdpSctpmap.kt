/*
 * Data class holding one sctpmap number, kept as a string.
 */
package unnamed

data class SdpSctpmap(
    val sctpmapNumber: String
)
