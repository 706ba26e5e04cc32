/*
 * Runs one of three pointer-handling suspend bodies, chosen by variant, as a resumable state
 * machine. invoke casts its arguments, builds a fresh instance through create that carries target
 * and variant with the receiver in scope, and then drives invokeSuspend from step 0. Variant 0
 * follows a pressed pointer frame by frame and records its id and position on a TaskTarget.
 * Variant 1 sets a ViewModelHolder's active state while collecting a pointer's progress, and any
 * other variant passes the first pointer's position to a callback held in target. state and scope
 * are the fields rewritten across suspensions, so both are set before each suspending call.
 */
package unnamed

/**
 * Arity 2 is passed to the base with completion; target and variant stay fixed for the instance's
 * life, while state and scope change as the body runs.
 */
class SuspendTaskLambda5(
    val target: Any?,
    completion: ResumableContinuation6?,
    val variant: Byte,
) : SuspendLambdaBase2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Step to resume at: 0 before the first await, 1 after it, 2 after the second. Any other value
     * makes invokeSuspend throw.
     */
    var state: Byte = 0
    /**
     * Receiver of the running body, set by create and stored again before each suspension so the
     * resumed step can cast it back.
     */
    var scope: Any? = null

    /**
     * Builds a new instance with the same target and variant but the given completion, so a run
     * never reuses this object's state; value becomes the receiver.
     */
    override fun create(value: Any?, completion: ResumableContinuation6): ResumableContinuation6 {
        return SuspendTaskLambda5(target, completion, variant).also { it.scope = value }
    }

    /**
     * p1 must be a DensityScopeDelegate and p2 a ResumableContinuation6, or the casts throw; the
     * fresh instance starts at step 0 with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as DensityScopeDelegate
        val zk = p2 as ResumableContinuation6
        return (create(c, zk) as SuspendTaskLambda5).invokeSuspend(Unit)
    }

    // Resumes at the step recorded in state; each suspending call stores the next step first.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Any variant other than 0 or 1 falls to the last branch, which treats target as a
        // callback.
        when (variant.toInt()) {
            0 -> {
                val z = target as TaskTarget
                val c = scope as DensityScopeDelegate
                var o = result
                when (state.toInt()) {
                    // Steps 0 and 1 share code: step 0 suspends for the first pointer, while step
                    // 1 arrives with that pointer already in o and goes straight to recording it.
                    0, 1 -> {
                        ResultChecks.throwOnFailure(o)
                        if (state.toInt() == 0) {
                            scope = c
                            state = 1
                            o = Coroutines.awaitPointer(c, this, 2)
                            if (o === suspended) {
                                return suspended
                            }
                        }
                        val ovc1 = o as PointerInput
                        z.activePointerId = ovc1.id
                        z.lastPosition = ovc1.position
                        scope = c
                        state = 2
                        o = c.awaitFrame(DispatcherType.Main, this)
                        if (o === suspended) {
                            return suspended
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(o)
                    else -> {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass handles one frame; the loop exits only by returning once no pointer in
                // the frame is pressed, or by suspending for the next frame.
                while (true) {
                    val frame = o as PointerFrame
                    val a1 = frame.changes
                    // Only pressed changes are kept, in frame order.
                    val list = ArrayList<PointerInput>(a1.size)
                    val size = a1.size
                    for (i1 in 0 until size) {
                        val o2 = a1[i1]
                        if (o2.pressed) {
                            list.add(o2)
                        }
                    }
                    val size1 = list.size
                    var found: PointerInput? = null
                    var i = 0
                    while (i < size1) {
                        val candidate = list[i]
                        if (PointerId.areEqual(candidate.id, z.activePointerId)) {
                            found = candidate
                            break
                        }
                        i++
                    }
                    // The tracked pointer wins if it is still pressed, otherwise the first pressed
                    // one takes over; with pressed ids 5 and 7 and activePointerId 9, tracking
                    // moves to 5.
                    val ovc2 = found ?: list.firstOrNull()
                    if (ovc2 != null) {
                        z.activePointerId = ovc2.id
                        z.lastPosition = ovc2.position
                    }
                    // An empty list means every pointer was released, so tracking is cleared
                    // before finishing.
                    if (list.isEmpty()) {
                        z.activePointerId = -1L
                        return Unit
                    }
                    scope = c
                    state = 2
                    o = c.awaitFrame(DispatcherType.Main, this)
                    if (o === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                val vpi1 = target as ViewModelHolder
                val c = scope as DensityScopeDelegate
                var o = result
                when (state.toInt()) {
                    0, 1 -> {
                        ResultChecks.throwOnFailure(o)
                        if (state.toInt() == 0) {
                            scope = c
                            state = 1
                            o = Coroutines.awaitPointer(c, this, 3)
                            if (o === suspended) {
                                return suspended
                            }
                        }
                        val ovc1 = o as PointerInput
                        // The pointer is consumed before its position and progress are recorded.
                        ovc1.consume()
                        // The low 32 bits of the packed position hold the y coordinate.
                        vpi1.pressY = Float.fromBits((ovc1.position and 0xffffffffL).toInt())
                        val f = OnboardingComposables.progressFraction(vpi1.progress)
                        (vpi1.activeState as StateValue).setValue(f)
                        // If collection throws, activeState is cleared to null before the
                        // exception is rethrown, so a failure never leaves it set.
                        try {
                            val a1 = ovc1.id
                            val rc = ProgressCallback(vpi1, 2.toByte())
                            // The receiver is kept across the suspension so the resumed step can
                            // read it.
                            scope = c
                            state = 2
                            o = SuspendScroller.collectWith(c, a1, rc, this)
                            if (o === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            (vpi1.activeState as StateValue).setValue(null)
                            throw e
                        }
                    }
                    // A failure delivered on resume also clears activeState before it propagates.
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (e: Throwable) {
                            (vpi1.activeState as StateValue).setValue(null)
                            throw e
                        }
                    }
                    else -> {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (vpi1.activeState as StateValue).setValue(null)
                return Unit
            }
            else -> {
                val c = scope as DensityScopeDelegate
                var o = result
                when (state.toInt()) {
                    0, 1 -> {
                        ResultChecks.throwOnFailure(o)
                        if (state.toInt() == 0) {
                            scope = c
                            state = 1
                            o = awaitMatchingResult(c, this)
                            if (o === suspended) {
                                return suspended
                            }
                        }
                        val ovc1 = o as PointerInput
                        ovc1.consume()
                        // target must be a one-argument function here, or the cast fails.
                        val function = target as (DurationValue) -> Unit
                        val c1 = ovc1.position
                        // The raw packed position is wrapped as a DurationValue and passed to the
                        // callback.
                        function(DurationValue(c1))
                        scope = c
                        state = 2
                        o = Coroutines.withDispatcher(c, DispatcherType.Main, this)
                        if (o === suspended) {
                            return suspended
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(o)
                    else -> {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The second await may yield null, in which case nothing is consumed.
                val ovc2 = o as PointerInput?
                ovc2?.consume()
                return Unit
            }
        }
    }
}
