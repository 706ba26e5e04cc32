/*
 * Supplies one of four task-like values, chosen by the kind byte and built from the single source
 * object captured at construction; the type that source must have depends on kind. Kind 0 wraps an
 * ArrayList. Kind 1 unwraps the value from another supplier. Kind 2 builds a listener chain around
 * a Google API call. Every other kind schedules a task on an executor after a fixed delay. Each
 * get call builds new objects, and nothing is cached between calls.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredTaskSupplier implements TaskSupplier {

    public final byte kind;
    public final Object source;

    public DeferredTaskSupplier(byte kind, Object capture) {
        this.kind = kind;
        this.source = capture;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object source = this.source;

        // A source of the wrong type for its kind fails with ClassCastException at the cast in
        // that branch.
        switch (kind) {
            case 0: {
                Object registry = TaskRegistry.INSTANCE;
                return new ResolvedTask((ArrayList) source);
            }

            case 1: {
                Object registry = TaskRegistry.INSTANCE;
                TaskResultWrapper wrapper = (TaskResultWrapper) ((ResultSupplier) source).get();
                return (TaskResult) wrapper.unwrap();
            }

            case 2: {
                TaskBundle bundle = (TaskBundle) source;

                SchedulerHolder scheduler = (SchedulerHolder) bundle.schedulerProvider.get();
                scheduler.getClass();

                ClientHolder client = (ClientHolder) bundle.clientProvider.get();
                client.getClass();
                GoogleApiBase apiBase = client.api;

                FeatureQuery queryBuilder = FeatureQuery.createDefault();

                ApiCall call = new ApiCall(apiBase);
                queryBuilder.task = call;
                queryBuilder.features = new Feature[]{FeatureRegistry.FEATURE};
                queryBuilder.featuresRequired = false;

                PendingTask pendingTask = ClientHolder.wrap(apiBase.execute(0, queryBuilder.buildForExecute()));

                Class<PayloadType> targetClass = PayloadType.class;
                ResultConverter converter = ResultConverter.DEFAULT;

                // Each stage listens on the one before it: pendingTask feeds mappedTask, which
                // feeds chainedTask, which feeds errorHandler. The first two listeners run through
                // a serial executor wrapped around the scheduler, while errorHandler runs on the
                // scheduler directly.
                TaskListener mappedTask = new TaskListener(pendingTask, targetClass, converter);
                pendingTask.addListener(mappedTask, VoiceComposables.wrapSerialExecutor(scheduler, mappedTask));

                TaskCallback callback = new TaskCallback((byte) 1, bundle);
                int flags = Constants.K;

                ChainedTask chainedTask = new ChainedTask(mappedTask, callback);
                mappedTask.addListener(chainedTask, VoiceComposables.wrapSerialExecutor(scheduler, chainedTask));

                TaskErrorHandler errorHandler = new TaskErrorHandler((byte) 6, chainedTask);
                chainedTask.addListener(errorHandler, scheduler);

                return chainedTask;
            }

            default: {
                SchedulerHolder scheduler = (SchedulerHolder) ((TaskSupplier) source).get();
                scheduler.getClass();

                TaskFactory emptyFactory = TaskFactory.DEFAULT;
                ScheduledTask scheduledTask = new ScheduledTask(emptyFactory);

                // 10000 milliseconds is a ten-second delay before scheduledTask runs. The returned
                // ScheduledResult pairs the task with its future so the caller holds both.
                long delayMs = 10000L;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;

                ScheduledFuture scheduledFuture = scheduler.executor.schedule(scheduledTask, delayMs, timeUnit);

                return new ScheduledResult(scheduledTask, scheduledFuture);
            }
        }
    }
}
