/*
 * Holds the suspended state of Receiver.collect and resumes it by re-entering collect with itself,
 * after setting the label's sign bit.
 */
package unnamed;

public final class CollectContinuation37 extends ContinuationImpl2 {
    public int label;
    public final Receiver flow;
    public Object result;

    public CollectContinuation37(Receiver flow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
