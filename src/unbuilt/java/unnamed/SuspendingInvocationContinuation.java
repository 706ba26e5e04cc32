/*
 * Resume state for FlowSource.run: invokeSuspend stores the value, sets label's sign bit and
 * re-enters run with null, false and this object as arguments.
 */
package unnamed;

public final class SuspendingInvocationContinuation extends bl3 {

    public final FlowSource owner;
    public int label;
    public Object result;
    public qae mutex;

    public SuspendingInvocationContinuation(FlowSource flowSource, bl3 completion) {
        super(completion);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(null, false, this);
    }
}
