/*
 * Resumes a suspended SuspendFlow collection: it saves the incoming result, sets the top bit of
 * flags and calls flow.collect again with a null first argument and itself.
 */
package unnamed;

public final class FlowCollectingContinuation extends ContinuationImpl {
    public final SuspendFlow flow;
    public int flags;
    public Object result;

    public FlowCollectingContinuation(SuspendFlow suspendFlow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
