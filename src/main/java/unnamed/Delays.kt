package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration

/**
 * kotlinx.coroutines' delay and awaitCancellation in the form the hand-written state machines call
 * them, with the machine as the continuation: each returns COROUTINE_SUSPENDED and later resumes
 * [continuation] with Unit (or with the CancellationException when the job is cancelled).
 */
@Suppress("UNCHECKED_CAST")
object Delays {
    private fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        (block as Function1<Continuation<Any?>, Any?>).invoke(continuation as Continuation<Any?>)

    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    fun delayMillis(millis: Long, continuation: Continuation<*>): Any? = delay(millis, continuation)

    @JvmStatic
    fun delayFor(duration: Duration, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.delay(duration) }

    @JvmStatic
    fun delayDuration(duration: Duration, continuation: Continuation<*>): Any? = delayFor(duration, continuation)

    @JvmStatic
    fun awaitCancellation(continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.awaitCancellation() }
}
