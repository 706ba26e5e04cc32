/*
 * Font family whose equality, hash code and string form depend only on the wrapped typeface, so
 * two families with equal typefaces compare equal.
 */
package unnamed

/** Font family backed by an already loaded typeface. */
class LoadedFontFamily(val typeface: LoadedTypeface) : BaseFontFamily(true) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedFontFamily) return false

        return typeface == other.typeface
    }

    override fun hashCode(): Int = typeface.hashCode()

    override fun toString(): String = "LoadedFontFamily(typeface=$typeface)"
}
