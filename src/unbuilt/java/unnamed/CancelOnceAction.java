/*
 * Wraps a callback so that cancel runs it at most once, even when several threads call cancel at
 * the same time.
 */
package unnamed;

public final class CancelOnceAction implements CancelHandle {

    public final DispatchingLambda6 onCancel;
    public final AtomicState c;

    static {
        int i = AtomicState.marker;
    }

    public CancelOnceAction(DispatchingLambda6 dispatchingLambda6) {
        this.onCancel = dispatchingLambda6;
        this.c = new AtomicState(0);
    }

    @Override // unnamed.CancelHandle
    public final void cancel() {
        // Only the caller that moves the state from 0 to 1 invokes onCancel; later or racing
        // callers see 1 and return.
        if (!this.c.compareAndSet(0, 1)) {
            return;
        }
        this.onCancel.invoke();
    }
}
