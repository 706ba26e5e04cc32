package unnamed

// Reads pointer events until they can be classified as a tap, a transform or a cancel.
class GestureStateCollector(
    private val state: rae,
    private val threshold: Float,
) {
    suspend fun collect(scope: DensityScopeDelegate): GestureResult? {
        var frame = scope.setPointerType(DispatcherType.Main)
        while (true) {
            val pointerFrame = frame as PointerFrame
            val elapsedRef = state
            val frameTime = PointerTimeKt.timestampOf(pointerFrame)
            val changes = pointerFrame.changes

            // Frame times add up in state.a and are never reset here, so time from earlier calls
            // still counts toward the threshold.
            elapsedRef.a = DurationValue.add(elapsedRef.a, frameTime)

            // With no pointer pressed the gesture has ended: any consumed change cancels it,
            // otherwise it is a tap.
            val pressed = changes.count { it.pressed }
            val outcome: GestureResult? = if (pressed > 0) {
                // More than one pressed pointer, or an accumulated value past the threshold, means a transform.
                when {
                    pressed > 1 -> GestureResult.TRANSFORM
                    DurationValue.toSeconds(elapsedRef.a) > threshold -> GestureResult.TRANSFORM
                    else -> null
                }
            } else if (changes.any { it.isConsumed() }) {
                GestureResult.CANCEL
            } else {
                GestureResult.TAP
            }
            if (outcome != null) {
                return outcome
            }
            frame = scope.setPointerType(DispatcherType.Main)
        }
    }
}
