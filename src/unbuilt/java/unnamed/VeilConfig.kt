/*
 * Holds two Long colors, an animation spec and a size flag. toString prints both colors through
 * Color2.toColorString rather than as raw numbers.
 */
package unnamed

data class VeilConfig(
    val initialColor: Long,
    val targetColor: Long,
    val animationSpec: Marker2,
    val matchParentSize: Boolean
) {
    override fun toString(): String {
        return "VeilConfig(initialColor=${Color2.toColorString(initialColor)}, targetColor=${Color2.toColorString(targetColor)}, " +
                "animationSpec=$animationSpec, matchParentSize=$matchParentSize)"
    }
}
