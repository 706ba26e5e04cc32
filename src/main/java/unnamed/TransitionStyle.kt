/*
 * Three transition styles, with the companion exposing SCALE as the default.
 */
package unnamed

enum class TransitionStyle {
    NONE,
    SLIDE,
    SCALE;

    companion object {
        val DEFAULT = SCALE
    }
}
