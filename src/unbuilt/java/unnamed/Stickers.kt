/*
 * Serializable wrapper around a list of stickers that may contain nulls; equality and hash defer
 * to the list, so order and null entries matter.
 */
package unnamed

@Serializable
public class Stickers(
    public val stickers: List<Sticker?>
) {
    override fun hashCode(): Int {
        return stickers.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stickers) return false
        if (stickers != other.stickers) return false
        return true
    }

    override fun toString(): String {
        return "Stickers(stickers=" + stickers + ")"
    }
}
