/*
 * An edit action that carries an optional border color, where null is a valid value.
 */
package unnamed

class SelectWidgetBorder(
    val color: Color2?
) : EditAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectWidgetBorder) return false
        val that = other
        if (color != that.color) return false
        return true
    }

    override fun hashCode(): Int {
        val borderColor = color
        // A null color hashes to 0. Otherwise the hash is that of the color's argb value.
        if (borderColor == null) return 0
        val argb = borderColor.argb
        val companion = ColorDefaults.Companion
        return argb.hashCode()
    }

    override fun toString(): String {
        return "SelectWidgetBorder(color=$color)"
    }
}
