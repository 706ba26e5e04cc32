package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The startup runner's coroutine (MultiTaskRunner variant 4): launches every startup step of the
 * runner with a deadline one minute ahead and joins them. Moved from ActionCoroutine kind 1.
 * Started tells invokeSuspend whether this is the first call or a resume after the join.
 */
class StartupStepsCoroutine : SuspendLambdaBase, Function2<Any?, Continuation<Any?>?, Any?> {

    var receiver: Any? = null
    val argument: Any?
    var payload: Any? = null

    // Set once the suspending call has been started.
    var started: Boolean = false

    constructor(payload: Any?, argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.payload = payload
        this.argument = argument
    }

    /** Builds a fresh instance that carries the captured fields; the lambda's argument becomes receiver. */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StartupStepsCoroutine(payload, argument, completion).also { it.receiver = value }

    /**
     * The first run gets Unit as its result, so throwOnFailure passes and the not-started branch
     * runs.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? =
        (create(p1, p2) as StartupStepsCoroutine).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run { // Launches every task of the runner with a deadline one minute ahead and joins them
                if (started) {
                    result.throwOnFailure()
                    result
                } else {
                    result.throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val start = payload as Instant
                    // For example, a start of 10:00 gives a deadline of 10:01 in the system
                    // default zone.
                    val later = start.plus(1.toDuration(DurationUnit.MINUTES))
                    val deadline = later.toLocalDateTime(TimeZone.currentSystemDefault())
                    val runner = argument as MultiTaskRunner
                    val jobs = (runner.tertiary as Set<StartupStep>).map { task ->
                        CoroutineBuildersKt.launch(scope, null, RunTaskLambda(runner, task, deadline, null, 6))
                    }
                    receiver = null
                    started = true
                    // The join result is returned as is, including the suspension marker.
                    Awaiter.joinAll(jobs, this)
                }
        }
    }
}
