/*
 * Keeps the suspended state of FractionResolver.publishBoth between resumptions. On resume it
 * stores the result, sets the top bit of label and calls publishBoth again, passing itself.
 */
package unnamed;

public final class OuterSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FractionResolver outer;

    public OuterSuspendContinuation(FractionResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.outer = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.publishBoth(this);
    }
}
