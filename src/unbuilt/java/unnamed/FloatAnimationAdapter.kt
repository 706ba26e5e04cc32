/*
 * Adapts a float AnimationSpec to the ValueAnimator interface: animate builds an animation state
 * aimed at targetValue, then hands it, the spec and the optional block to animateWithState.
 */
package unnamed

internal class FloatAnimationAdapter(
    val animationSpec: AnimationSpec<Float>
) : ValueAnimator<Float, AnimationVector> {
    override suspend fun animate(
        scope: AnimationScope,
        initialValue: Float,
        targetValue: Float,
        block: ((AnimationVector) -> Unit)?
    ): AnimationResult<Float, AnimationVector> {
        val animationState = createAnimationState(0.0f, 28, targetValue)

        return animateWithState(scope, initialValue, animationState, animationSpec, block)
    }
}
