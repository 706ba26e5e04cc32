/*
 * Holds the suspended state of RetryExecutor.execute between resumptions. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls execute again with null and this object.
 */
package unnamed;

public final class RetryContinuation4 extends bl3 {
    public NetworkResponseMetadata metadata;
    public ResourceHandle resource;
    public Object result;
    public int label;
    public final RetryExecutor owner;

    public RetryContinuation4(RetryExecutor retryExecutor, bl3 continuation) {
        super(continuation);
        this.owner = retryExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
