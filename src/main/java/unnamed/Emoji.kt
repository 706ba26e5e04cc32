/*
 * Pairs an emoji string with a selection flag and compares by both, so the same emoji selected and
 * unselected are different values with usually different hashes.
 */
package unnamed

class Emoji(val emoji: String, val isSelected: Boolean) {

    override fun toString(): String {
        return "Emoji(emoji=$emoji, isSelected=$isSelected)"
    }

    override fun hashCode(): Int {
        var result = emoji.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Emoji) return false

        if (emoji != other.emoji) return false
        if (isSelected != other.isSelected) return false

        return true
    }
}
