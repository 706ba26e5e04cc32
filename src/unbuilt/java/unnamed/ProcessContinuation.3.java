/*
 * Holds the state of a suspended FlowSource.process call: a flag, a lambda and the resume label.
 * invokeSuspend stores the result and calls process again with this object so that it resumes.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    public final FlowSource owner;
    public boolean flag;
    public SuspendLambdaBase state;
    public int label;
    public Object result;

    public ProcessContinuation(FlowSource source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    public final Object invokeSuspend(Object r) {
        Object outcome;
        this.result = r;
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.process(false, null, this);
        return outcome;
    }
}
