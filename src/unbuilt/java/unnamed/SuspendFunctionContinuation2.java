/*
 * Suspension state for SlotSource.handle. It stores the resumed result, sets the sign bit of label
 * to mark a resumption, and calls handle again with 0 and itself.
 */
package unnamed;

public final class SuspendFunctionContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SlotSource this$0;

    public SuspendFunctionContinuation2(SlotSource slotSource, ContinuationImpl continuationImplC) {
        super(continuationImplC);
        this.this$0 = slotSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(0, this);
    }
}
