/*
 * Serializable payload holding only the StickerId of a sticker deletion request.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteStickerRequest(
    val id: StickerId,
)
