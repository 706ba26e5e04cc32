/*
 * Holds the six fields of an SDP session origin line.
 */
package unnamed

data class SdpOrigin(
    val username: String,
    val sessionId: Long,
    val sessionVersion: Long,
    val netType: String,
    val ipVer: Long,
    val address: String
)
