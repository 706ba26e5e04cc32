/*
 * Picks a tween spec for a Dp Animatable from two optional transition sources, then animates to
 * the target or snaps when no spec applies.
 */
package unnamed

val linearSpec = tween<Dp>(120, easing = linear)
val slideSpec = tween<Dp>(150, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f))
val fadeSpec = tween<Dp>(120, easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f))

suspend fun animateTransition(
    animatable: Animatable<Dp, AnimationVector1D>,
    targetValue: Float,
    sourceWhenNull: TransitionSource?,
    source: TransitionSource?
) {
    // The spec comes from source first, then from sourceWhenNull; without one the value snaps.
    val spec = when {
        // A non-null source that matches none of the four types gives null and snaps, and
        // sourceWhenNull is then not checked.
        source != null -> when (source) {
            is TransitionA, is TransitionB, is TransitionC, is TransitionD -> linearSpec
            else -> null
        }
        sourceWhenNull != null -> when (sourceWhenNull) {
            is TransitionA, is TransitionB, is TransitionD -> slideSpec
            is TransitionC -> fadeSpec
            else -> null
        }
        else -> null
    }
    if (spec != null) {
        // targetValue is a Float and is turned into Dp with .dp.
        animatable.animateTo(targetValue.dp, spec)
    } else {
        animatable.snapTo(targetValue.dp)
    }
}
