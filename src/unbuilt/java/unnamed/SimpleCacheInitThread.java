/*
 * Named background thread that runs SimpleCache work while holding the cache's monitor.
 */
package unnamed;

import android.os.ConditionVariable;

public final class SimpleCacheInitThread extends Thread {
    public final SimpleCache cache;
    public final ConditionVariable initialized;

    public SimpleCacheInitThread(SimpleCache cache, ConditionVariable conditionVariable) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cache;
        this.initialized = conditionVariable;
    }

    @Override
    public final void run() {
        synchronized (this.cache) {
            // The condition opens first and releases its waiters at once, but any waiter that then
            // locks the cache blocks until this synchronized block ends.
            this.initialized.open();
            this.cache.g();
            this.cache.b.getClass();
        }
    }
}
