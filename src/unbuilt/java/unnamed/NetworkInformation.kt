/*
 * Holds optional network measurements, each nullable, as a kotlinx.serialization data class with
 * an empty companion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkInformation(
    val turnConnectivity: Boolean?,
    val effectiveNetworkType: String?,
    val connectivity: Connectivity?,
    val throughput: Long?,
    val fractionLoss: Long?,
    val rtt: Long?,
    val jitter: Long?,
    val backendRtt: Long?
)
{
    companion object
}
