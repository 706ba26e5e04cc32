/*
 * Creates two shared executors once, at class load: a four-thread scheduled pool named through
 * NamedThreadFactory, and an ExecutorDispatcher over an ExecutorProvider.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class BackgroundExecutors {
    public static final ScheduledThreadPoolExecutor scheduler;
    public static final ExecutorDispatcher dispatcher;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        scheduler = new ScheduledThreadPoolExecutor(4, threadFactory);
        dispatcher = new ExecutorDispatcher(new ExecutorProvider());
    }
}
