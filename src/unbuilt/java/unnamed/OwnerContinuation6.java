/*
 * Resumes a suspended SharedHolder.submitToken call: invokeSuspend stores the result, sets the
 * label's sign bit and calls submitToken again with this continuation.
 */
package unnamed;

public final class OwnerContinuation6 extends ContinuationImpl {
    public final SharedHolder owner;
    public int label;
    public Object result;

    public OwnerContinuation6(SharedHolder sharedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sharedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitToken(null, this);
    }
}
