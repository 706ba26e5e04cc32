/*
 * Resume frame for DataStoreCache.withData: it stores the resumed value, sets the label's sign
 * bit, and calls withData with null arguments and itself, so the saved block, data and label carry
 * the state.
 */
package unnamed;

public final class UpdateContinuation extends ContinuationImpl {
    public SuspendLambdaBase block;
    public Object data;
    public int label;
    public final DataStoreCache this$0;

    public UpdateContinuation(DataStoreCache dataStoreCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataStoreCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withData(null, null, null, null, this);
    }
}
