package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** A reply to a live activity with one of the user's stickers (the notifications' sticker actions). */
@Serializable
class StickerReaction(@Contextual val sticker: MessageAppearance) : ReactionSender()
