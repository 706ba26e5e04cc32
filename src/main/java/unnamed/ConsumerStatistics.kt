/*
 * Serializable record of one consumer's ids and its video and audio stat strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConsumerStatistics(
    val consumerId: String? = "",
    val peerId: String? = "",
    val producerId: String? = "",
    val videoStats: List<String> = listOf(),
    val audioStats: List<String> = listOf()
)
