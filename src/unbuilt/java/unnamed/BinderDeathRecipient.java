/*
 * Fails the calls still waiting on a remote binder once that binder dies. The kind byte fixed at
 * construction picks which holder type the target is cast to, so kind and target must agree or the
 * cast throws ClassCastException. Each branch logs, and only when the holder's binder reference is
 * already cleared does it fail every queued callback with a RemoteException naming the holder,
 * empty the queue and clear the remaining pending state under the holder's lock. If the reference
 * is still set, control goes to CodecUtilsHandler.throwFailure.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    /**
     * Chooses the branch in binderDied: 0, 1, 2 and 3 each expect a different holder type, and any
     * other value takes the default branch.
     */
    public final byte kind;
    public final Object target;

    public BinderDeathRecipient(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kind 3, where the holder keeps both a callback list and a listener set; the set is
     * walked and emptied only while holding the holder's lock.
     */
    private void notifyBinderDied() {
        ClientHolder holder = (ClientHolder) this.target;
        BinderLogger logger = holder.logger;
        logger.log("reportBinderDeath");
        // Pending work is failed only once the weak binder reference has been cleared; a live
        // reference leads to throwFailure instead.
        if (holder.binderRef.get() == null) {
            logger.logFormat("%s : Binder has died.", holder.name);
            ArrayList pendingCallbacks = holder.pendingCallbacks;
            // Each callback receives its own new RemoteException whose message is the holder name
            // followed by " : Binder has died.".
            for (ErrorCallback callback : (ArrayList<ErrorCallback>) pendingCallbacks) {
                callback.reportError(new RemoteException(String.valueOf(holder.name).concat(" : Binder has died.")));
            }
            // The list is cleared after the loop so a later death report cannot fail the same
            // callbacks again.
            pendingCallbacks.clear();
            synchronized (holder.lock) {
                HashSet pendingListeners = holder.pendingListeners;
                for (ResultCallback2 listener : (HashSet<ResultCallback2>) pendingListeners) {
                    listener.onFailure(new RemoteException(String.valueOf(holder.name).concat(" : Binder has died.")));
                }
                pendingListeners.clear();
            }
            return;
        }
        CodecUtilsHandler.throwFailure();
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 2 and the default differ only in task type: a task's callback may be
                // null and is then skipped, and the lock-guarded cleanup is delegated to
                // clearPending.
                SafeRunnableHolder holder = (SafeRunnableHolder) this.target;
                holder.logger.log("reportBinderDeath");
                if (holder.binderRef.get() == null) {
                    holder.logger.logFormat("%s : Binder has died.", holder.name);
                    for (SafeRunnable task : (ArrayList<SafeRunnable>) holder.pendingCallbacks) {
                        RemoteException e = new RemoteException(String.valueOf(holder.name).concat(" : Binder has died."));
                        ResultCallback2 callback = task.callback;
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                    holder.pendingCallbacks.clear();
                    synchronized (holder.lock) {
                        holder.clearPending();
                    }
                } else {
                    CodecUtilsHandler.throwFailure();
                }
                return;
            }
            case 1: {
                // Kind 1 passes the exception to the task itself through reportError instead of to
                // a nullable callback.
                ExceptionHolder holder = (ExceptionHolder) this.target;
                holder.logger.log("reportBinderDeath");
                if (holder.binderRef.get() == null) {
                    holder.logger.logFormat("%s : Binder has died.", holder.name);
                    for (ExceptionReportingTask task : (ArrayList<ExceptionReportingTask>) holder.pendingCallbacks) {
                        task.reportError(new RemoteException(String.valueOf(holder.name).concat(" : Binder has died.")));
                    }
                    holder.pendingCallbacks.clear();
                    synchronized (holder.lock) {
                        holder.clearPending();
                    }
                } else {
                    CodecUtilsHandler.throwFailure();
                }
                return;
            }
            case 2: {
                CompleterHolder holder = (CompleterHolder) this.target;
                holder.logger.log("reportBinderDeath");
                if (holder.binderRef.get() == null) {
                    holder.logger.logFormat("%s : Binder has died.", holder.name);
                    for (CompleterRunnable task : (ArrayList<CompleterRunnable>) holder.pendingCallbacks) {
                        RemoteException e = new RemoteException(String.valueOf(holder.name).concat(" : Binder has died."));
                        ResultCallback2 callback = task.callback;
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                    holder.pendingCallbacks.clear();
                    synchronized (holder.lock) {
                        holder.clearPending();
                    }
                } else {
                    CodecUtilsHandler.throwFailure();
                }
                return;
            }
            case 3:
                notifyBinderDied();
                return;
            default: {
                SafeRunnable2Holder holder = (SafeRunnable2Holder) this.target;
                holder.logger.log("reportBinderDeath");
                if (holder.binderRef.get() == null) {
                    holder.logger.logFormat("%s : Binder has died.", holder.name);
                    for (SafeRunnable2 task : (ArrayList<SafeRunnable2>) holder.pendingCallbacks) {
                        RemoteException e = new RemoteException(String.valueOf(holder.name).concat(" : Binder has died."));
                        ResultCallback2 callback = task.callback;
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                    holder.pendingCallbacks.clear();
                    synchronized (holder.lock) {
                        holder.clearPending();
                    }
                } else {
                    CodecUtilsHandler.throwFailure();
                }
                return;
            }
        }
    }
}
