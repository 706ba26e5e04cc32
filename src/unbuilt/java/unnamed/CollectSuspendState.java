/*
 * Holds the suspended state of SharedHolder.submitCode and re-enters that method when resumed.
 */
package unnamed;

public final class CollectSuspendState extends ContinuationImpl {
    public Object result;
    public final SharedHolder owner;
    public int label;

    public CollectSuspendState(SharedHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption with this object as its state, not
        // a fresh call.
        this.label |= 0x80000000;
        return owner.submitCode(null, this);
    }
}
