package unnamed

/**
 * Matches a render result with its request: true when the TransformationEvent it is invoked with
 * answers the TransformParams it holds (moved from SwitchingSuspendLambda2 kind 27, whose other
 * kinds wait on missing classes and library internals).
 */
class TransformEventMatcher(
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    constructor(
        argument: Any?,
        continuation: Continuation<*>?,
    ) : this(null, argument, continuation)

    /** Stores the invocation value (the event) as the new receiver. */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        TransformEventMatcher(
            argument = argument,
            continuation = continuation,
        ).also {
            it.receiver = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>?) as TransformEventMatcher).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
            val transformationEvent = receiver as TransformationEvent

            // Events match only on the id (the params' uniqueId, which the renderer puts on its event).
            transformationEvent.id == (argument as TransformParams).uniqueId
        }
    }
}
