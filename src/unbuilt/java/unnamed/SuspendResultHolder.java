/*
 * Holds the suspended state of FlowSupport.run. invokeSuspend stores the resume result, marks the
 * label as a resumption and calls run with this object.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendResultHolder(ResumableContinuation6 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowSupport.run(null, this);
    }
}
