/*
 * Continuation for SelfController.disableVideo: invokeSuspend stores the resumed value in result,
 * sets label's top bit, then calls disableVideo again with itself as continuation.
 */
package unnamed;

public final class FlowContinuation2 extends bl3 {
    public Object result;
    public int label;
    public final SelfController this$0;

    public FlowContinuation2(SelfController SelfController, bl3 continuation) {
        this.this$0 = SelfController;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.disableVideo(this);
    }
}
