/*
 * Continuation for the fetchTimestamp call on a MultiPurposeHolder. When resumed, it stores the
 * result, sets the top bit of label and calls fetchTimestamp again with itself.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationImpl {
    public MultiPurposeHolder L$0;
    public Object result;
    public final MultiPurposeHolder this$0;
    public int label;

    public ResumeContinuation8(MultiPurposeHolder multiPurposeHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = multiPurposeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTimestamp(null, this);
    }
}
