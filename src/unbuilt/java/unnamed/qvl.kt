/*
 * Coroutine delay helpers that suspend on a DelayProvider taken from the coroutine's interceptor,
 * or on a default one.
 */
@file:JvmName("qvl")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the calling coroutine is cancelled; it never resumes normally.
suspend fun yieldOnce(): Nothing = suspendCancellableCoroutine { }

suspend fun delay(timeMillis: Long) {
    // Non-positive durations return at once, and Long.MAX_VALUE is never scheduled, so that call
    // waits until cancelled.
    if (timeMillis <= 0L) return
    suspendCancellableCoroutine<Unit> { cont ->
        if (timeMillis < Long.MAX_VALUE) {
            delayOf(cont.context).resumeAfter(timeMillis, cont)
        }
    }
}

suspend fun delayNanos(duration: Long) {
    delay(toDelayMillis(duration))
}

fun delayOf(context: CoroutineContext): DelayProvider {
    return (context[ContinuationInterceptor] as? DelayProvider) ?: DefaultDelay.instance
}

// Rounds a positive duration up to whole milliseconds.
fun toDelayMillis(duration: Long): Long {
    val positive = DurationUtils.isPositive(duration)
    if (positive) {
        // Example: 1,000,001 ns plus 999,999 ns is 2,000,000 ns, giving 2 ms; non-positive
        // durations give 0.
        return DurationUtils.toMillis(DurationUtils.plus(duration, eyl.g(999999L, TimeUnit2.NANOSECONDS)))
    }
    return 0L
}
