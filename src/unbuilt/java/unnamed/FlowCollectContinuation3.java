/*
 * Continuation for a suspended collect on CollectingFlow. When resumed, it stores the result,
 * marks its label and calls collect again with itself.
 */
package unnamed;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectingFlow this$0;

    public FlowCollectContinuation3(CollectingFlow flow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit of label and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // collect does not complete normally, so its result is not passed on
        this.this$0.collect(null, this);
        // It reports suspension to its caller, whatever collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
