/*
 * Resume state for CacheFetcher.fetchWithTimeout: invokeSuspend stores the result, sets label's
 * top bit and re-enters fetchWithTimeout with this object as its continuation.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheFetcher fetcher;

    public StepContinuation(CacheFetcher fetcher, ContinuationImpl completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchWithTimeout(this);
    }
}
