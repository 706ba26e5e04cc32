/*
 * Resumes a suspended Flow3.collect: invokeSuspend stores the resumed result, sets the sign bit of
 * label, and re-enters collect with this continuation.
 */
package unnamed;

public final class CollectContinuation24 extends ContinuationImpl2 {

    public final Flow3 flow;
    public int label;
    public Object result;

    public CollectContinuation24(Flow3 flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int n;
        this.result = obj;
        n = label;
        label = n | 0x80000000;
        return this.flow.collect(null, this);
    }
}
