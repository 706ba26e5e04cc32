/*
 * Serializable record pairing a user id string with a load time in milliseconds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StickerInfo(
    val userId: String,
    val loadedTimestampMs: Long
)
