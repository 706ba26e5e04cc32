/*
 * Implements a suspend lambda that waits Timeouts.delay, emits a StateSnapshot through an
 * EventEmitter and then stores it on a StateHolder. Variant 0 writes primarySnapshot and any other
 * variant writes secondarySnapshot. invoke builds a fresh copy through create and starts it, and
 * state records which suspension point a resume continues from.
 */
package unnamed

class StateUpdateCoroutine2(
    val source: EventEmitter,
    val value: StateSnapshot,
    val target: StateHolder,
    supperType: ResumableContinuation6?,
    val variant: Byte
) : SuspendLambdaBase(2, supperType), Function2<CoroutineContextProvider, ResumableContinuation6, Any?> {
    /**
     * state is 0 before the first step, 1 while the delay is pending and 2 while the emit is
     * pending; any other value makes a resume throw.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: ResumableContinuation6): ResumableContinuation6 {
        return when (this.variant.toInt()) {
            // The value argument is ignored; the copy keeps this instance's fields with the new
            // completion, and every non-zero variant becomes 1, which writes the same field.
            0 -> StateUpdateCoroutine2(source, this.value, target, completion, 0)
            else -> StateUpdateCoroutine2(source, this.value, target, completion, 1)
        }
    }

    override operator fun invoke(p1: CoroutineContextProvider, p2: ResumableContinuation6): Any? =
        (create(p1, p2) as StateUpdateCoroutine2).invokeSuspend(Unit)

    // Waits, emits the snapshot and then stores it on the target.
    override fun invokeSuspend(result: Any?): Any? {
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    // Resumed after emitting:
                    ResultChecks.throwOnFailure(result)
                    when (this.variant.toInt()) {
                        0 -> target.primarySnapshot = value
                        else -> target.secondarySnapshot = value
                    }
                    return Unit
                }
            } else {
                // Resumed after the delay:
                ResultChecks.throwOnFailure(result)
            }
        } else {
            ResultChecks.throwOnFailure(result)
            state = 1

            // Suspend for the delay if needed:
            if (Delays.delay(Timeouts.delay, this) != CoroutineState.COROUTINE_SUSPENDED) {
            } else {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        // state is set to 2 before emitting, so a resume after the emit suspends lands in the
        // store branch; this line is reached both when the delay finished without suspending and
        // when resuming in state 1.
        state = 2

        // Emit, suspending if needed:
        return if (source.emit(value, this) != CoroutineState.COROUTINE_SUSPENDED) {
            // When emit returns without suspending, the snapshot is stored right away, as in the
            // resume branch.
            when (this.variant.toInt()) {
                0 -> target.primarySnapshot = value
                else -> target.secondarySnapshot = value
            }
            Unit
        } else {
            CoroutineState.COROUTINE_SUSPENDED
        }
    }
}
