/*
 * Serializable record of one placed item: a photo flag, optional text or drawing, then center,
 * size, scale, rotation and z.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Defaulted photo, text and drawing may be absent when decoding, while the geometry fields are
 * required.
 */
@Serializable
data class SavedItem(
    val id: String,
    val photo: Boolean = false,
    val text: SavedText? = null,
    val drawing: SavedDrawing? = null,
    val centerX: Float,
    val centerY: Float,
    val width: Float,
    val height: Float,
    val scale: Float,
    val rotation: Float,
    val z: Float,
) {
    companion object
}
