package unnamed

/**
 * Copies the room's status into the debug page state of the ScreenViewModel it holds, for each
 * RoomDetails that the status source emits (moved from SwitchingSuspendLambda2 kind 3, whose other
 * kinds wait on missing classes and library internals).
 */
class ScreenStatusUpdater(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    constructor(
        argument: Any?,
        continuation: Continuation<*>?,
    ) : this(null, argument, continuation)

    /** Stores the invocation value (the room details) as the new receiver. */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        ScreenStatusUpdater(
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as ScreenStatusUpdater).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
            val roomDetails = receiver as RoomDetails
            val screenViewModel = argument as ScreenViewModel

            val state = screenViewModel.state
            // This is a compare-and-set retry loop. The copy is rebuilt from the freshly read
            // value on every try, so an update made concurrently is not overwritten.
            var current: Any?
            do {
                current = state.getValue()
            } while (!state.compareAndSet(
                    current,
                    DebugPageState.copy(current as DebugPageState, null, null, null, null, false, roomDetails.status, false, 191),
                )
            )
            Unit
        }
    }
}
