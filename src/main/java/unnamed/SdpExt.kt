/*
 * Holds a numeric value, a required URI and three optional strings.
 */
package unnamed

data class SdpExt(
    val value: Long,
    val direction: String?,
    val encryptUri: String?,
    val uri: String,
    val config: String?
)
