/*
 * Makes threads from the JVM's default factory, wrapping each task in an ExecutorRunnable before
 * the thread is created, and gives each thread the name passed to the constructor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String name;

    public NamedThreadFactory3(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = name;
    }

    @Override
    public final Thread newThread(
            Runnable runnable) {
        Runnable nonThrowingRunnable = new ExecutorRunnable(
                runnable,
                (byte) 2);
        Thread thread2 = this.defaultFactory.newThread(nonThrowingRunnable);
        // Every thread from one factory gets the same name, so thread names cannot tell apart
        // threads made by that factory.
        thread2.setName(this.name);
        return thread2;
    }
}
