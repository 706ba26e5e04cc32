/*
 * Pairs a version number with an IP address string as one value.
 */
package unnamed

data class SdpConnection(
  val version: Long,
  val ip: String,
)
