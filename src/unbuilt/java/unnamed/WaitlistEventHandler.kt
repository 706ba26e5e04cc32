package unnamed

/**
 * Applies each waitlist event the fetcher's flow delivers to the WaitlistController it holds: an
 * update replaces the waitlist, a removal drops the first participant with that id (moved from SwitchingSuspendLambda2 kind 22, whose other kinds wait on missing classes
 * and library internals).
 */
class WaitlistEventHandler(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    constructor(
        argument: Any?,
        continuation: Continuation<*>?,
    ) : this(null, argument, continuation)

    /** Stores the invocation value as the new receiver. */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        WaitlistEventHandler(
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as WaitlistEventHandler).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
            val event = receiver as WaitlistEvent
            val settings = argument as WaitlistController

            when (event) {
                is WaitlistUpdated -> settings.update(event.value)
                is WaitlistRemoved -> {
                    val handler = event.participantId
                    val stats = settings.participants

                    // Only the first participant with a matching id is removed. Listeners are
                    // notified only when something was actually removed.
                    val process = stats.find { participant -> (participant as Participant2).id == handler } as Participant2?
                    if (process != null) {
                        stats.remove(process)
                        settings.notifyChanged(SwitchingLambda(26))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
    }
}
