/*
 * Continuation for a suspended AppStore.load: on resume it keeps the result, sets the sign bit of
 * state and calls load again with itself.
 */
package unnamed;

public final class SourceContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final AppStore store;

    public SourceContinuation2(AppStore appStore, ContinuationImpl continuationImpl) {
        this.store = appStore;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.store.load(this);
    }
}
