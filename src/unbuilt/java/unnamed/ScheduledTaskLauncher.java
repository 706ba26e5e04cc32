/*
 * TaskScheduler that schedules one stored task on holder.executor after delay in unit. Kind 0
 * treats the task as a Runnable wrapped in RunnableTask. Any other kind treats it as a Callable
 * wrapped in CallableTask. Each wrapper also gets the holder and the TaskHandle.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskLauncher implements TaskScheduler {

    public final long delay;

    public final Object task;
    public final ExecutorHolder holder;

    public final TimeUnit unit;
    public final byte kind;

    public ScheduledTaskLauncher(ExecutorHolder executorHolder, Object task, long delay, TimeUnit timeUnit, byte kind) {
        this.kind = kind;
        this.holder = executorHolder;
        this.task = task;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(TaskHandle taskHandle) {
        switch (this.kind) {
            case 0:
                // Casts the task to Runnable; with kind 0 and a non-Runnable task this throws
                // ClassCastException.
                return this.holder.executor.schedule(new RunnableTask(this.holder, (Runnable) this.task, taskHandle, (byte) 1), this.delay, this.unit);
            default:
                // Every other kind, for example 1, needs a Callable task or the cast fails.
                return this.holder.executor.schedule(new CallableTask(this.holder, (Callable) this.task, taskHandle, (byte) 0), this.delay, this.unit);
        }
    }
}
