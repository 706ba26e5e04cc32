package unnamed

/**
 * Key wrapping a FontSpec, equal and hashed by the font alone; its toString always shows
 * loaderKey=null.
 */
class FontKey(@JvmField val font: FontSpec) {
    override fun equals(other: Any?): Boolean =
        this === other || other is FontKey && font == other.font

    override fun hashCode(): Int {
        return font.hashCode() * 31
    }

    override fun toString(): String =
        "Key(font=" + font + ", loaderKey=null)"
}
