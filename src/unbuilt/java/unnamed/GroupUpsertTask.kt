package unnamed

/**
 * Writes the groups GroupSyncer.syncGroups hands it through the syncer's writer, on the write
 * scope it is invoked with (moved from CoroutineTask kind 5, whose other kinds wait on missing
 * classes and library internals).
 */
class GroupUpsertTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /** Set once the body has suspended, so the next call resumes after the suspension point. */
    @JvmField var started: Boolean = false

    /** Holds the invocation argument (the write scope) until the body suspends. */
    @JvmField var receiver: Any? = null

    @JvmField val firstCapture: Any?

    @JvmField val secondCapture: Any?

    constructor(firstCapture: Any?, secondCapture: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GroupUpsertTask(firstCapture, secondCapture, completion).also { it.receiver = value }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as GroupUpsertTask).invokeSuspend(Unit)

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        run {
                val scope = receiver as WriteScope
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val writer = (firstCapture as Repository).writer
                    val records = secondCapture as ArrayList<*>
                    receiver = null
                    started = true
                    if (writer.writeAll(scope, records, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
        }
    }
}
