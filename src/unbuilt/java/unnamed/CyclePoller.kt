/*
 * Runs one of five counter loops as a suspendable function object, chosen by the mode byte that
 * create carries into each copy. invoke builds a fresh copy through create and runs its
 * invokeSuspend, which re-enters on later calls and uses the resumed flag to skip its first-entry
 * steps. Modes 0, 1 and 4 keep passing l() plus one to counter.m, with 1500 ms or 60 ms arguments,
 * wrapping by the settings count, not at all, or by 4. Modes 2 and 3 pass zero to m once after a
 * two-second step, unless l() already returns zero.
 */
package unnamed

import kotlin.jvm.functions.Function2

/**
 * counter is handed unchanged to every copy that create makes, so all copies act on the same
 * object; mode picks the branch in create, invoke and invokeSuspend.
 */
class CyclePoller(
    val counter: jqg,
    completion: zk3<Any?>,
    val mode: Byte
) : sbh(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before each call that may return the suspension marker; on re-entry
     * invokeSuspend sees true, skips its first-entry work and continues past the point where it
     * left off.
     */
    var resumed: Boolean = false

    /**
     * Copies keep the mode for 0 through 3, while any other byte becomes 4, so an out-of-range
     * mode such as 9 runs the else branch everywhere.
     */
    override fun create(value: Any?, completion: zk3<*>): zk3<Unit> {
        return when (mode) {
            0.toByte() -> {
                CyclePoller(counter, completion as zk3<Any?>, 0.toByte())
            }

            1.toByte() -> {
                CyclePoller(counter, completion as zk3<Any?>, 1.toByte())
            }

            2.toByte() -> {
                CyclePoller(counter, completion as zk3<Any?>, 2.toByte())
            }

            3.toByte() -> {
                CyclePoller(counter, completion as zk3<Any?>, 3.toByte())
            }

            else -> {
                CyclePoller(counter, completion as zk3<Any?>, 4.toByte())
            }
        }
    }

    /**
     * Modes 2 and 3 return whatever invokeSuspend returns, which is Unit when the run ends without
     * suspending and the suspension marker otherwise.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (mode) {
            2.toByte() -> {
                val continuation = completion as zk3<*>
                (create(scope, continuation) as CyclePoller).invokeSuspend(Unit)
            }

            3.toByte() -> {
                val continuation = completion as zk3<*>
                (create(scope, continuation) as CyclePoller).invokeSuspend(Unit)
            }

            else -> {
                // These variants loop forever, so the caller only ever sees the suspension marker
                val continuation = completion as zk3<*>
                (create(scope, continuation) as CyclePoller).invokeSuspend(Unit)
                on3.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each branch returns the suspension marker whenever the waiting call returns it; on re-entry,
     * result goes to oyl.d before the branch continues.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        when (mode) {
            0.toByte() -> {
                var suspended: Any? = on3.COROUTINE_SUSPENDED
                var wasResumed: Boolean = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    oyl.d(result)
                } else {
                    oyl.d(result)
                    val durationCompanion: ou4 = pu4.b
                    val interval: Long = eyl.g(1500L, tu4.MILLISECONDS)
                    resumed = true
                    // On a first run, a suspending return hands the marker up; any other value
                    // falls through into the loop at once.
                    val delayResult: Any? = qvl.c(interval, this)
                    if (delayResult == suspended) {
                        return suspended
                    }
                }
                // Repeats only while the call with the 1500 ms argument returns without
                // suspending, so each pass moves the counter by one step.
                do {
                    val target: jqg = counter
                    val source: jqg = counter
                    val current: Int = source.l()
                    var next: Int = current + 1
                    val settings: Settings3 = SettingsHolder.settings
                    val count: Int = settings.count()
                    // With l() returning 2 and count() returning 3, next is 3 and 3 % 3 passes 0
                    // to m; a count of zero makes % throw ArithmeticException.
                    val wrapped: Int = next % count
                    target.m(wrapped)
                    val nextCompanion: ou4 = pu4.b
                    val nextInterval: Long = eyl.g(1500L, tu4.MILLISECONDS)
                    resumed = true
                    val nextResult: Any? = qvl.c(nextInterval, this)
                } while (nextResult != suspended)
                return suspended
            }

            1.toByte() -> {
                var suspended: Any? = on3.COROUTINE_SUSPENDED
                var wasResumed: Boolean = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    oyl.d(result)
                } else {
                    oyl.d(result)
                    resumed = true
                    val delayResult: Any? = qvl.b(1500L, this)
                    if (delayResult == suspended) {
                        return suspended
                    }
                }
                do {
                    val items: List<Any?> = ItemLists.items
                    val target: jqg = counter
                    val source: jqg = counter
                    val current: Int = source.l()
                    val next: Int = current + 1
                    // No wrap here: with l() returning 7, m receives 8, and at Int.MAX_VALUE the
                    // addition overflows to Int.MIN_VALUE.
                    target.m(next)
                    resumed = true
                    val nextResult: Any? = qvl.b(1500L, this)
                } while (nextResult != suspended)
                return suspended
            }

            2.toByte() -> {
                var suspended: Any? = on3.COROUTINE_SUSPENDED
                var wasResumed: Boolean = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    oyl.d(result)
                } else {
                    oyl.d(result)
                    val current: Int = counter.l()
                    // A counter already at zero ends the run at once with Unit, and m is never
                    // called.
                    if (current == 0) {
                        return Unit
                    } else {
                        val durationCompanion: ou4 = pu4.b
                        val timeout: Long = eyl.f(2, tu4.SECONDS)
                        resumed = true
                        val delayResult: Any? = qvl.c(timeout, this)
                        if (delayResult == suspended) {
                            return suspended
                        }
                    }
                }
                // Reached both when the two-second call returns without suspending and on re-entry
                // after it suspended, so zero is passed to m once per run that did not end early.
                counter.m(0)
                return Unit
            }

            3.toByte() -> {
                var suspended: Any? = on3.COROUTINE_SUSPENDED
                var wasResumed: Boolean = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    oyl.d(result)
                } else {
                    oyl.d(result)
                    val constant: Int = IntConstants.value
                    val current: Int = counter.l()
                    if (current == 0) {
                        return Unit
                    } else {
                        val durationCompanion: ou4 = pu4.b
                        val timeout: Long = eyl.f(2, tu4.SECONDS)
                        resumed = true
                        val delayResult: Any? = qvl.c(timeout, this)
                        if (delayResult == suspended) {
                            return suspended
                        }
                    }
                }
                val constant: Int = IntConstants.value
                counter.m(0)
                return Unit
            }

            else -> {
                var suspended: Any? = on3.COROUTINE_SUSPENDED
                var wasResumed: Boolean = resumed
                // On re-entry the counter steps first, because the call that suspended was the 60
                // ms one inside the loop; a first run goes straight to the loop.
                if (wasResumed) {
                    if (!wasResumed) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    oyl.d(result)
                    val schedulers: Schedulers = SchedulerHolder.schedulers
                    val target: jqg = counter
                    val source: jqg = counter
                    val current: Int = source.l()
                    var next: Int = current + 1
                    // With l() returning 3, next is 4 and 4 % 4 passes 0 to m, so values starting
                    // in 0..3 cycle 0, 1, 2, 3.
                    val wrapped: Int = next % 4
                    target.m(wrapped)
                } else {
                    oyl.d(result)
                }
                // Leaves the loop only when the 60 ms call returns the suspension marker, which is
                // stored in outcome and returned.
                while (true) {
                    val durationCompanion: ou4 = pu4.b
                    val interval: Long = eyl.f(60, tu4.MILLISECONDS)
                    resumed = true
                    val delayResult: Any? = qvl.c(interval, this)
                    if (delayResult == suspended) {
                        outcome = suspended
                        break
                    } else {
                        val schedulers: Schedulers = SchedulerHolder.schedulers
                        val target: jqg = counter
                        val source: jqg = counter
                        val current: Int = source.l()
                        val next: Int = current + 1
                        val wrapped: Int = next % 4
                        target.m(wrapped)
                    }
                }
                return outcome
            }
        }
    }
}
