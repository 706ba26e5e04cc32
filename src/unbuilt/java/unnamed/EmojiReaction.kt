package unnamed

import kotlinx.serialization.Serializable

/** A reply to a live activity with an emoji (the notification's emoji actions). */
@Serializable
class EmojiReaction(val emoji: String) : ReactionSender()
