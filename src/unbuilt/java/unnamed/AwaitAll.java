/*
 * Holds a fixed array of jobs together with a volatile counter of jobs not yet completed, which
 * starts at the array length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAll {
    /**
     * The updater finds the counter by name, so renaming the field without updating this string
     * makes newUpdater fail during class initialization.
     */
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAll.class,
            "notCompletedCount$volatile");
    public final Job2[] jobs;
    private volatile int notCompletedCount$volatile;

    public AwaitAll(Job2[] job2Arr) {
        this.jobs = job2Arr;
        this.notCompletedCount$volatile = job2Arr.length;
    }
}
