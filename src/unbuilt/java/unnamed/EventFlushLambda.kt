/*
 * Runs one of two coroutine bodies against an AnalyticsTracker, chosen by `$id`. Id 0 waits for
 * the configured flush interval and then queues a FLUSH storage command. Any other id initializes
 * the tracker's storage and reports the outcome. invoke builds a fresh instance through create for
 * every call, so the started flag and the captured scope belong to a single run. invokeSuspend is
 * entered at start and again on resume, and started tells it whether the suspension point has been
 * passed. The tracker's flushPending flag is shared between runs and stops a second flush from
 * being scheduled while one is waiting.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

class EventFlushLambda(
    @JvmField val table: AnalyticsTracker,
    completion: CoroutineContinuation?,
    @JvmField val `$id`: Byte,
) : SuspendingLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before each suspension; when true, invokeSuspend skips the setup and continues
     * after the suspension point.
     */
    @JvmField
    var started = false

    @JvmField
    var scope: Any? = null

    /**
     * Ids other than 0 are rebuilt as id 1, and the value becomes the new instance's scope.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (`$id`) {
            0.toByte() -> {
                val lambda = EventFlushLambda(table, completion, 0.toByte())
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = EventFlushLambda(table, completion, 1.toByte())
                lambda.scope = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val nn = p1 as ScopeHandle?
        val zk = p2 as CoroutineContinuation
        when (`$id`) {
            0.toByte() -> return (create(nn, zk) as EventFlushLambda).invokeSuspend(Unit)
            else -> return (create(nn, zk) as EventFlushLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o1: Any? = null
        when (`$id`) {
            0.toByte() -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    CoroutineResults.throwOnFailure(result)
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // Returns without scheduling when the scope is no longer active, auto flush is
                    // off, or a flush is already pending.
                    if (!ScopeChecks.isActive(scope as ScopeHandle) || !table.autoFlushEnabled || table.flushPending) {
                        return Unit
                    }
                    // Marked before the delay, so any run that starts meanwhile returns at the
                    // check above.
                    table.flushPending = true
                    val delay = DurationUnits.toDuration(table.host.config.flushIntervalMs, TimeUnit2.MILLISECONDS)
                    started = true
                    if (CoroutineDelays.delayDuration(delay, this) == on) {
                        return on
                    }
                }
                // Reached either directly or on resume after the delay; the FLUSH command carries
                // no payload, and flushPending is cleared so a later run can schedule again.
                table.commands.trySend_JP2dKIU(StorageCommand(StorageCommandType.FLUSH, null))
                table.flushPending = false
                o1 = Unit
                return o1
            }

            else -> {
                val on = CoroutineMarker.COROUTINE_SUSPENDED
                val b = started
                val outcome: Any?
                if (b) {
                    if (!b) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    outcome = try {
                        CoroutineResults.throwOnFailure(result)
                        Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val launchScope = scope as ScopeHandle?
                    outcome = try {
                        val storage = table.storage
                        started = true
                        if (storage.initialize(this) == on) {
                            return on
                        }
                        Unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                // A missing storage file is only logged; any other failure is rethrown.
                val error = Outcome.exceptionOf(outcome)
                if (error != null) {
                    if (error !is FileNotFoundException) throw error
                    val message = error.message
                    if (message != null) {
                        table.host.logger().warn("Event storage file not found: $message")
                    }
                }
                o1 = Outcome(outcome)
                return o1
            }
        }
    }
}
