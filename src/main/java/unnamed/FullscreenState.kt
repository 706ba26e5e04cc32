/*
 * Screen subtype holding fullscreen media params; two instances are equal, and hash alike, exactly
 * when their params are equal.
 */
package unnamed

class FullscreenState(
    val params: GroupMediaFullscreenParams
) : Screen() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullscreenState) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        // The text starts with Fullscreen, not the class name.
        return "Fullscreen(params=$params)"
    }
}
