/*
 * Keeps a single wall-clock deadline for a coroutine scope. startTimeout cancels the scope at once
 * for a non-positive duration, keeps the current deadline when that deadline is sooner, and
 * otherwise records a new deadline and launches a job in scope, cancelling the job it replaces in
 * the shared job reference. remainingTime reports the time left until the deadline, or infinity
 * when none is set. The coroutine context is the parent scope's.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;

public final class TimeoutScope implements CoroutineContextProvider {
    public final CodecUtilsHandler clock;
    public final CoroutineContextProvider parentScope;
    public final CoroutineContextProvider scope;
    public final CoroutineTask key;
    public final AtomicReference job;
    public final AtomicReference deadline = new AtomicReference(null);

    public TimeoutScope(CoroutineContextProvider parentScope, CodecUtilsHandler clock, CoroutineContextProvider scope, CoroutineTask key, AtomicReference job) {
        this.clock = clock;
        this.scope = scope;
        this.key = key;
        this.job = job;
        this.parentScope = parentScope;
    }

    public final long remainingTime() {
        // A null deadline means no timeout has started, so the remaining time is infinite.
        Long l = (Long) this.deadline.get();
        if (l != null) {
            long longValue = l.longValue();
            this.clock.getClass();
            // The result is negative once the deadline has passed.
            return DurationKt.toDuration(longValue - System.currentTimeMillis(), DurationUnit.MILLISECONDS);
        }
        DurationUtils.companion.getClass();
        return DurationUtils.INFINITE;
    }

    public final void startTimeout(long j) {
        // A zero or negative duration cancels the scope immediately, with the key's hash code
        // attached to the cancellation.
        if (DurationUtils.toMillis(j) <= 0) {
            ScopeCancellation.cancel(this.scope, new TimeoutCancellation("Timed out immediately", this.key.hashCode()));
        } else if (DurationUtils.compare(remainingTime(), j) < 0) {
        } else {
            // Reached only when no sooner deadline exists; with no deadline the remaining time is
            // infinite, so the first positive timeout always gets here. Example: with 5 s left, a
            // j of 10 s keeps the 5 s deadline and launches nothing.
            this.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The deadline is stored as absolute epoch milliseconds: the current time plus j.
            Long valueOf = Long.valueOf(DurationUtils.toMillis(j) + currentTimeMillis);
            this.deadline.set(valueOf);
            final CodecUtilsHandler currentClock = this.clock;
            final CoroutineContextProvider currentScope = this.scope;
            final CoroutineTask currentKey = this.key;
            // getAndSet swaps in the new job in one step, so the reference holds only the newest
            // job, and the old job is cancelled after the swap.
            CancellableJob previousJob = (CancellableJob) this.job.getAndSet(CoroutineBuildersKt.launch(currentScope, null, null, new BranchingSuspendLambda(this, currentClock, currentScope, currentKey, null, (byte) 16), 3));
            if (previousJob != null) {
                previousJob.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Context lookups go to parentScope, not to the scope this timeout cancels.
        return this.parentScope.getCoroutineContext();
    }
}
