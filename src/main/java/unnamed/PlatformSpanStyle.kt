/*
 * A stateless value type: all instances compare equal, share hash code 0 and print alike, so
 * Default can stand for any of them.
 */
package unnamed

class PlatformSpanStyle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformSpanStyle) return false

        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "PlatformSpanStyle()"

    companion object {
        /**
         * A shared [PlatformSpanStyle] instance.
         */
        val Default = PlatformSpanStyle()
    }
}
