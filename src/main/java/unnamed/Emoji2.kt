package unnamed

import kotlinx.serialization.Serializable

/**
 * An emoji.
 *
 * @param emoji The emoji.
 */
@Serializable
data class Emoji2(val emoji: String) : ReactionSender() {
    /**
     * Reports the name Emoji rather than the class name Emoji2.
     */
    override fun toString(): String {
        return "Emoji(emoji=$emoji)"
    }
}
