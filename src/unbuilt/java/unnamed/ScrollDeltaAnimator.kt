package unnamed

/**
 * This class holds no state. Each call animates the owner's scrollDeltaAnimation.
 */
class ScrollDeltaAnimator(private val owner: LazyListScrollState) {

    // Springs the remaining scroll delta back to zero.
    suspend fun animateScrollDelta() {
        val animation = this.owner.scrollDeltaAnimation
        val spec = AnimationSpecs.spring(400.0f, 0.5f)
        AnimationStates.animateTo(animation, 0.0f, spec, true)
    }
}
