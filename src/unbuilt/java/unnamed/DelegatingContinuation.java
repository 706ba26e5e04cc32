/*
 * Holds suspended state for a call through a ContinuationDelegate; on resume it stores the result,
 * sets the top bit of flags and re-enters delegate.resume with itself.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ContinuationDelegate delegate;
    public int flags;
    public Object result;

    public DelegatingContinuation(ContinuationDelegate continuationDelegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = continuationDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}
