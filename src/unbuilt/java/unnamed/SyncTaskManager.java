/*
 * Schedules token work through ManagerCallable on the given executor, guarded by
 * DeviceState.isAvailable on the context. fetchToken returns an already completed task holding an
 * empty string when the check fails, or otherwise a task running callable kind 0.
 * sendPendingTokens runs kind 1 only when interceptors is non-empty and the check passes, and it
 * returns none of its tasks.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SyncTaskManager implements SyncController, SyncInfo {

    public final LazyProvider client;

    public final Set interceptors;

    public final Executor executor;

    public final csd tokenStore;

    public final Context context;

    public SyncTaskManager(Context context, String str, Set set, csd tokenStore, Executor executor) {
        this.client = new LazyProvider(new ContextSupplier(context, str, (byte) 1));
        this.interceptors = set;
        this.executor = executor;
        this.tokenStore = tokenStore;
        this.context = context;
    }

    public final SegmentationRequest fetchToken() {
        if (!DeviceState.isAvailable(this.context)) {
            return Tasks.forResult("");
        }
        ManagerCallable callable = new ManagerCallable(this, (byte) 0);
        return Tasks.call(this.executor, callable);
    }

    public final void sendPendingTokens() {
        if (this.interceptors.size() <= 0) {
            Tasks.forResult(null);
        } else if (!DeviceState.isAvailable(this.context)) {
            Tasks.forResult(null);
        } else {
            ManagerCallable callable = new ManagerCallable(this, (byte) 1);
            Tasks.call(this.executor, callable);
        }
    }
}
