/*
 * Holds a scale target, a Long transform origin and an animation spec. toString prints the origin
 * through OffsetComparator.format instead of as a raw Long.
 */
package unnamed

data class ScaleConfig(
    /**
     * 目标缩放比例。
     */
    val scale: Float,
    
    /**
     * 缩放的变换原点。
     */
    val transformOrigin: Long,
    
    /**
     * 用于缩放动画的AnimationSpec。
     */
    val animationSpec: Marker2
) {
    override fun toString(): String {
        return "ScaleConfig(scale=$scale, transformOrigin=${OffsetComparator.format(transformOrigin)}, animationSpec=$animationSpec)"
    }
}
