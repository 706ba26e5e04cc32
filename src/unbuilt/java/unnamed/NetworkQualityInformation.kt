/*
 * Serializable network measurements; every field is nullable, so any metric can be missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkQualityInformation(
    val connectivity: Connectivity?,
    val throughput: Long?,
    val fractionLoss: Long?,
    val rtt: Long?,
    val jitter: Long?,
    val backendRtt: Long?
    ) {
    companion object
}
