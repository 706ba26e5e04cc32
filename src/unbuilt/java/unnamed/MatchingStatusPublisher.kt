/*
 * Suspendable lambda with two modes, chosen by which constructor built it. Kind 0 emits a
 * TextEditAction carrying the enabled flag on the owner's events. Kind 1 publishes a
 * MatchingStatusRequest through the owner's repository, then records the flag in ConfigStore on
 * success or logs a warning on failure. Both modes keep the flag in enabled and use started to
 * tell the first run from a resume.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class MatchingStatusPublisher : SuspendLambdaBase, Function2<Any?, ResumableContinuation?, Any?> {
    var started = false
    val kind: Byte
    val owner: ChatViewModel
    var enabled = false

    constructor(owner: ChatViewModel, completion: ResumableContinuation?) : super(2, completion) {
        kind = 0
        this.owner = owner
    }

    constructor(owner: ChatViewModel, enabled: Boolean, completion: ResumableContinuation?) : super(2, completion) {
        kind = 1
        this.owner = owner
        this.enabled = enabled
    }

    /**
     * Kind 0 takes the flag from the argument, which must be a non-null Boolean; kind 1 carries
     * over the flag it was constructed with.
     */
    override fun create(obj: Any?, completion: ResumableContinuation?): ResumableContinuation {
        return when (kind.toInt()) {
            0 -> {
                val publisher = MatchingStatusPublisher(owner, completion)
                publisher.enabled = obj as Boolean
                publisher
            }

            else -> MatchingStatusPublisher(owner, enabled, completion)
        }
    }

    override fun invoke(obj: Any?, continuation: ResumableContinuation?): Any? {
        // Kind 0 builds its new instance directly rather than through create, with the same
        // effect: a fresh instance holding the argument as its flag.
        if (kind.toInt() == 0) {
            val updatedEnabled = obj as Boolean
            val publisher = MatchingStatusPublisher(owner, continuation)
            publisher.enabled = updatedEnabled
            return publisher.invokeSuspend(Unit)
        }
        return (create(obj as CoroutineContextProvider?, continuation) as MatchingStatusPublisher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        val suspended = SuspensionMarkers.COROUTINE_SUSPENDED
        if (kind.toInt() == 0) {
            // The flag is read before the started check, so the first run and a resume both see
            // the value set at creation.
            val enabledValue = enabled
            if (started) {
                if (!started) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val events = owner.events
                val action = TextEditAction(enabledValue)
                enabled = enabledValue
                started = true
                if (events.emit(action, this) == suspended) {
                    return suspended
                }
            }
            return Unit
        }

        val enabledValue = enabled
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val repository = owner.repository
            val request = MatchingStatusRequest(enabledValue)
            started = true
            result = repository.publish(this, request)
            if (result == suspended) {
                return suspended
            }
        }

        // The outcome is null only on a null publish result; a null, or any outcome other than
        // Success or Failure, is skipped, and in every case the lambda completes with Unit.
        val saveResult = result as Outcome?
        if (saveResult is Success) {
            ConfigStore.record(
                ReadOnlyMap(
                    mapOf(
                        "matching_enabled" to enabledValue,
                    ),
                ),
            )
        }
        if (saveResult is Failure) {
            val error = saveResult.error
            Logger4.log(LogLevel2.WARN, "failed to publish matching status", error)
        }
        return Unit
    }
}
