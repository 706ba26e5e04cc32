package unnamed

import kotlinx.serialization.Serializable

/**
 * A user's sticker as a reply or a subscription item shows it: the [sticker]'s id and pack, and
 * the url of its image (the user_sticker row's url; the live activities' sticker actions load it).
 */
@Serializable
data class MessageAppearance(val sticker: StickerId, val imageUrl: String = "") {
    val id: StickerId get() = sticker
}
