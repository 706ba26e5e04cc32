/*
 * Resumes a suspended collect on BufferedFlow. invokeSuspend stores the result, sets the sign bit
 * of label to mark resumption, and re-enters collect with itself.
 */
package unnamed;

public final class FlowCollectContinuation18 extends SuspendContinuationBase {
    public Object result;
    public int label;
    public final BufferedFlow flow;

    public FlowCollectContinuation18(BufferedFlow flow, ResumableContinuation6 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        int methodLabel = label | Integer.MIN_VALUE;
        label = methodLabel;
        return flow.collect(null, this);
    }
}
