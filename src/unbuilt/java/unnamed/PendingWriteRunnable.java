/*
 * Runnable that passes a captured result and a second captured value to the target's delegate
 * through onEvent, unless the target is muted when it runs.
 */
package unnamed;

public final class PendingWriteRunnable implements Runnable {

    public final AsyncListener owner;
    public final Object value;
    public final com.google.firebase.firestore.b listener;

    public PendingWriteRunnable(AsyncListener target, Object result, com.google.firebase.firestore.b error) {
        this.owner = target;
        this.value = result;
        this.listener = error;
    }

    @Override
    public final void run() {
        AsyncListener target = this.owner;
        Object result = this.value;
        com.google.firebase.firestore.b error = this.listener;
        // muted is read at run time, not at construction, so muting the target after the runnable
        // is queued still drops the event.
        if (!target.muted) {
            target.delegate.onEvent(result, error);
        }
    }

}
