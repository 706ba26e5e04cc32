/*
 * Serializable wrapper holding one required string, canProduce, plus an empty companion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MediaPreset(
    val canProduce: String,
) {
    override fun toString() = "MediaPreset(canProduce=$canProduce)"

    companion object
}
