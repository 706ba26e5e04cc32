package unnamed

import kotlinx.datetime.LocalDateTime

/**
 * One job of the startup runner (StartupStepsCoroutine launches one per step): runs [task], a
 * use case taking the deadline, through UseCase.execute, so a failing step is returned as its
 * Failure and does not cancel the other steps.
 */
@Suppress("UNCHECKED_CAST")
class RunTaskLambda(
    @JvmField val runner: MultiTaskRunner,
    @JvmField val task: StartupStep,
    @JvmField val deadline: LocalDateTime,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (task as UseCase<LocalDateTime, Any?>).execute(deadline)
    }
}
