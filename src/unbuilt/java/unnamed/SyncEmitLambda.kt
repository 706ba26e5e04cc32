/*
 * Chooses one of four branches from the kind byte, and each branch tries the owner's mutex without
 * waiting, runs one use case with the target, then emits an event. Every invocation shares that
 * one mutex, so an invocation that overlaps another, of any kind, is skipped rather than queued.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of the owner's use cases while holding its mutex, then emits the matching event.
internal class SyncEmitLambda(
    private val owner: SyncOwner,
    private val target: Target,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0, 1 and 2 each have their own branch, and any other value, such as 7 or -1, takes
        // the outcome branch.
        when (kind.toInt()) {
            0 -> {
                // If the mutex is already held, this call returns at once and emits nothing.
                if (!owner.mutex.tryLock()) return
                try {
                    // Only kind 0 logs the target before running its use case.
                    EventLog.log(TargetEvent(target))
                    owner.loggedUseCase.execute(target)
                    owner.events.emit(LoggedUseCaseDone)
                } finally {
                    owner.mutex.unlock(null)
                }
            }
            1 -> {
                if (!owner.mutex.tryLock()) return
                try {
                    owner.targetUseCase.execute(target)
                    owner.events.emit(TargetUseCaseDone)
                } finally {
                    owner.mutex.unlock(null)
                }
            }
            2 -> {
                if (!owner.mutex.tryLock()) return
                try {
                    owner.idUseCase.execute(TargetIdParams(target.id))
                    owner.events.emit(IdUseCaseDone)
                } finally {
                    owner.mutex.unlock(null)
                }
            }
            else -> {
                if (!owner.mutex.tryLock()) return
                try {
                    val outcome = owner.outcomeUseCase.execute(TargetParams(target))
                    val value: OutcomeValue? = when (outcome) {
                        is OutcomeSuccess -> outcome.value
                        is OutcomeFailure -> null
                    }
                    // A failure outcome yields null, so the emit is skipped, and the finally block
                    // still unlocks.
                    if (value == null) {
                        return
                    }
                    owner.events.emit(OutcomeLoaded(value))
                } finally {
                    owner.mutex.unlock(null)
                }
            }
        }
    }
}
