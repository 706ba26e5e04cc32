/*
 * Runs a fling along one axis and writes the resulting offset into a shared LongRef, as a suspend
 * lambda with a single suspension point. On first entry it takes the component of sizeInPx along
 * the source's orientation, sign-adjusts it, and passes it to flingHandler together with an
 * OffsetUpdater built over the source and the scope. The isStarted flag records that the fields
 * were saved, so a resume restores them instead of starting again.
 */
package unnamed

class OffsetAnimationSuspend(
    val animationState: OffsetSource,
    val offsetHolder: LongRef, val sizeInPx: Long,
    completion: Continuation2?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    var sourceState: OffsetSource? = null
    var currentState: OffsetSource? = null
    var holder: LongRef? = null
    var previousValue: Long = 0L
    var isStarted: Boolean = false

    override fun create(value: Any?, completion: Continuation2?): Continuation2? {
        val copy = OffsetAnimationSuspend(animationState, offsetHolder, sizeInPx, completion)
        // The scope is kept on the instance because invokeSuspend needs it to build the
        // OffsetUpdater.
        copy.scope = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScrollDispatcher?, p2 as Continuation2?) as OffsetAnimationSuspend).invokeSuspend(Unit)
    }

    var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as ScrollDispatcher?
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val started = isStarted
        val previousOffset: Long
        val offsetRef: LongRef
        val currentState: OffsetSource
        val state: OffsetSource
        var outcome: Any? = result
        if (started) {
            if (!started) {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            previousOffset = previousValue
            offsetRef = holder!!
            currentState = this.currentState!!
            state = sourceState!!
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            state = animationState
            val animationScope = OffsetUpdater(state, scope)
            val animation = state.flingHandler
            offsetRef = offsetHolder
            // The old packed value is saved so the axis that the fling does not touch can be kept.
            previousOffset = offsetRef.value
            val startValue = state.adjustSign(
                if (state.orientation == Orientation2.Horizontal) VelocityUtils.xOf(sizeInPx) else VelocityUtils.yOf(sizeInPx)
            )

            // The scope is dropped once the updater holds it.
            this.scope = null
            sourceState = state
            this.currentState = state
            holder = offsetRef
            previousValue = previousOffset
            isStarted = true
            outcome = animation.fling(animationScope, startValue, this)
            if (outcome == suspended) {
                return suspended
            }
            currentState = state
        }

        // The fling result is passed through the same adjustSign used on the start value before it
        // is stored.
        val offset = state.adjustSign((outcome as Number).toFloat())
        // Keep the other axis of the stored value and replace the one along the orientation
        offsetRef.value = if (currentState.orientation == Orientation2.Horizontal) {
            VelocityUtils.copy(offset, 0.0f, 2, previousOffset)
        } else {
            VelocityUtils.copy(0.0f, offset, 1, previousOffset)
        }

        return Unit
    }
}
