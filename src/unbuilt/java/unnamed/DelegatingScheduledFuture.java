/*
 * Ties a FutureBase to a task on a TaskScheduler: the constructor schedules a TaskHandle that
 * refers back to this future and keeps the returned ScheduledFuture, to which cancellation, delay
 * and ordering queries are forwarded.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends FutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(TaskScheduler scheduler) {
        this.delegate = scheduler.schedule(new TaskHandle(((byte)20), this));
    }

    @Override
    public final void onCancelled() {
        Future delegate = this.delegate;
        Object value = this.value;
        // Interruption is requested only when the stored value is a CancelState marked cancelled;
        // any other value cancels without interrupting.
        delegate.cancel(value instanceof CancelState && ((CancelState)value).cancelled);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
