/*
 * A view state that carries an emoji string and an optional media item. Equality, hashing and the
 * text form use both values.
 */
package unnamed

class HandleEmoji(
    val emoji: String,
    val media: GroupMedia?
) : ViewState2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleEmoji) return false

        if (emoji != other.emoji) return false
        return media == other.media
    }

    override fun hashCode(): Int {
        var result = emoji.hashCode()
        // A null media item adds 0 to the hash, so it matches the null check in equals.
        result = 31 * result + (media?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HandleEmoji(emoji=$emoji, media=$media)"
    }
}
