/*
 * Serializable picked-media record with handle, type, pixel size, optional duration and still URL,
 * main URL and a cutout flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PickedMedia(
    val handle: String,
    val type: PickedMediaType,
    val width: Int,
    val height: Int,
    val durationMs: Double? = null,
    val url: String,
    val stillUrl: String? = null,
    val cutout: Boolean
)
