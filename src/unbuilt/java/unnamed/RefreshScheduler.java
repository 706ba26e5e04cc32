/*
 * Schedules a single refresh job, at most once per process, ten minutes after the first start
 * call. The executor comes from the injected provider. The job is wrapped in a ListenableTask,
 * scheduled on the holder's scheduler and paired with its future in a ScheduledTask. A completion
 * listener runs on DirectExecutor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RefreshScheduler implements Startable {
    /**
     * Static and shared by every instance; it is read and written only while the class lock is
     * held.
     */
    public static boolean scheduled;
    public final InstanceProvider executorProvider;

    public RefreshScheduler(InstanceProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override // unnamed.Startable
    public final void start() {
        // Locks on the class rather than this, because the guarded flag is static.
        synchronized (RefreshScheduler.class) {
            if (!scheduled) {
                RefreshCallback refreshCallback = new RefreshCallback(this);
                TimeUnit timeUnit = TimeUnit.MINUTES;
                ScheduledExecutorHolder executorHolder = (ScheduledExecutorHolder) this.executorProvider.get();
                RefreshRunnable refreshRunnable = new RefreshRunnable(this, refreshCallback, executorHolder, (byte) 25);
                executorHolder.getClass();
                ListenableTask task = new ListenableTask(Executors.callable(refreshRunnable, null));
                // Runs once after a 10-minute delay.
                ScheduledFuture future = executorHolder.scheduler.schedule(task, 10L, timeUnit);
                ScheduledTask scheduledTask = new ScheduledTask(task, future);
                scheduledTask.addListener(new CompletionListener((byte) 3, scheduledTask), DirectExecutor.INSTANCE);
                // Set only after scheduling succeeds. If any step above throws, the flag stays
                // false, so a later start tries again.
                scheduled = true;
            }
        }
    }
}
