/*
 * Holds the state of a suspended holder.enqueue call. messageKey and label survive a suspension,
 * and invokeSuspend calls enqueue again with null and this same object.
 */
package unnamed;

public final class FlowContinuation10 extends ContinuationImpl {
    public MessageKey messageKey;
    public Object result;
    public int label;
    public final MultiPurposeHolder holder;

    public FlowContinuation10(final MultiPurposeHolder holder, final ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.holder.enqueue(null, this);
    }
}
