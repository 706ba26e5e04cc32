/*
 * Holds a suspended SuspendingSource.resume call. invokeSuspend stores the resumed result, sets
 * label's sign bit and calls resume again with this object.
 */
package unnamed;

public final class SuspendingSourceContinuation extends ContinuationImpl2 {
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public SuspendingSourceContinuation(SuspendingSource suspendingSource, ContinuationImpl2 continuation2) {
        super(continuation2);
        this.owner = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
