/*
 * Moves a scroll position toward a target in repeated passes. Each pass scrolls by the remaining
 * delta when it is under threshold, or otherwise by one threshold-length step, then animates the
 * shared value toward the current position. isRunning is cleared at the top of every pass and may
 * be set again by delayAndCheck or by the callbacks given isRunning, which decides whether another
 * pass runs.
 */
package unnamed

class ScrollAnimationLoop(
    val owner: ObjectWrapper,
    val sharedState: Holder,
    val positionState: LongRef,
    val offsetState: Holder,
    val threshold: Float,
    val scale: Float,
) {
    suspend operator fun invoke(scope: CallbackDispatcher) {
        val isRunning = BoolHolder(0)
        isRunning.value = true
        while (isRunning.value) {
            isRunning.value = false

            val stateValue = ((sharedState.value as AnimatedValue).state as ValueState).value
            val geometry = owner.geometry
            val target = geometry.positionOf(stateValue)
            val delta = geometry.difference(positionState.value, target)

            if (geometry.magnitude(delta) < threshold) {
                // Close enough: scroll the remaining distance at once.
                val logic = scope.logic
                geometry.consume(logic.dispatchScroll(logic.source, geometry.toScrollDelta(delta), 1))

                // After the final short scroll, the loop repeats only if the 50 ms wait reports
                // that it should.
                isRunning.value = ObjectWrapper.delayAndCheck(
                    owner,
                    offsetState,
                    positionState,
                    sharedState,
                    50L,
                )
                continue
            }

            // Scroll one step of at most the threshold length towards the target.
            val deltaChange = geometry.scaled(threshold, geometry.normalized(delta))
            val logic = scope.logic
            geometry.consume(logic.dispatchScroll(logic.source, geometry.toScrollDelta(deltaChange), 1))

            // The shared value is set to target plus the step and then animated toward
            // positionState's current value.
            val finalAnimatedState = geometry.sum(target, deltaChange)
            sharedState.value = AnimatedValues.copy(
                sharedState.value as AnimatedValue,
                geometry.toOffset(finalAnimatedState),
            )

            // Duration is the remaining distance divided by scale, capped at 100 ms: a distance of
            // 300 with scale 2 gives 150, which is capped to 100, and a distance of 60 gives 30.
            val animationDuration = Numbers.roundToInt(
                geometry.magnitude(geometry.difference(positionState.value, finalAnimatedState)) / scale,
            )
            val cappedDuration = if (animationDuration <= 100) animationDuration else 100

            val animated = sharedState.value as AnimatedValue
            val targetPosition = positionState.value
            val onFinished = DragCallbacks(owner, offsetState, positionState, isRunning, 15)
            val startPosition = LongRef()
            startPosition.value = finalAnimatedState
            Animations.animateTo(
                animated,
                geometry.toOffset(targetPosition),
                AnimationSpecs.tween(durationMillis = cappedDuration, easing = Easings.defaultEasing),
                true,
                DragCallbacks(owner, startPosition, scope, onFinished, 14),
            )

            // If the callbacks did not restart the loop, it waits out the rest of a 50 ms slot,
            // e.g. 20 ms after a 30 ms animation.
            if (!isRunning.value) {
                isRunning.value = ObjectWrapper.delayAndCheck(
                    owner,
                    offsetState,
                    positionState,
                    sharedState,
                    50L - cappedDuration,
                )
            }
        }
    }
}
