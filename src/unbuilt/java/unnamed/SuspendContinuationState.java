/*
 * Continuation for ApiClient5.sendRaw. It stores the resumed result and label and calls sendRaw
 * again with itself so that call can continue.
 */
package unnamed;

public final class SuspendContinuationState extends ContinuationImpl {
    public int label;

    public Object result;

    public final ApiClient5 owner;

    public SuspendContinuationState(ApiClient5 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRaw(null, null, this);
    }
}
